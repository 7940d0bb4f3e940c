/*
 * Builds twenty-five ComposableLambdaImpl wrappers once, when the class is first initialized, and
 * exposes them as static final fields, so every read returns the same object. Each wrapper pairs a
 * fixed int, passed as the key argument, with a block taken from a shared instance of
 * SkippableLambda or ClickCallbackLambda. The boolean, passed as the tracked argument, is false in
 * every field. Initializers run in textual order, from cache0 to cache24.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds static ComposableLambdaImpl wrappers and has no instance members, so it is only read through its fields.
 * Reading a field here initializes SkippableLambda first, so each SkippableLambda field it uses is
 * already set.
 */
public abstract class ComposableLambdaCache {

    /**
     * cache0 and cache9 to cache14 take their blocks from ClickCallbackLambda lambda23 to
     * lambda29, in that order. Every other field takes a SkippableLambda instance.
     */
    public static final ComposableLambdaImpl cache0 = new ComposableLambdaImpl(1140011764, false, ClickCallbackLambda.lambda23);
    /**
     * From cache1 to cache8 the SkippableLambda index is not sequential: it is lambda4, then
     * lambda11 to lambda17. The field number therefore does not predict which instance is wrapped.
     */
    public static final ComposableLambdaImpl cache1 = new ComposableLambdaImpl(-1736725284, false, SkippableLambda.lambda4);
    public static final ComposableLambdaImpl cache2 = new ComposableLambdaImpl(414542808, false, SkippableLambda.lambda11);
    public static final ComposableLambdaImpl cache3 = new ComposableLambdaImpl(1096088117, false, SkippableLambda.lambda12);
    public static final ComposableLambdaImpl cache4 = new ComposableLambdaImpl(-1745081284, false, SkippableLambda.lambda13);
    public static final ComposableLambdaImpl cache5 = new ComposableLambdaImpl(1936060177, false, SkippableLambda.lambda14);
    public static final ComposableLambdaImpl cache6 = new ComposableLambdaImpl(-1576353158, false, SkippableLambda.lambda15);
    public static final ComposableLambdaImpl cache7 = new ComposableLambdaImpl(-1537363987, false, SkippableLambda.lambda16);
    public static final ComposableLambdaImpl cache8 = new ComposableLambdaImpl(-1647368936, false, SkippableLambda.lambda17);
    public static final ComposableLambdaImpl cache9 = new ComposableLambdaImpl(339841123, false, ClickCallbackLambda.lambda24);
    public static final ComposableLambdaImpl cache10 = new ComposableLambdaImpl(-967342066, false, ClickCallbackLambda.lambda25);
    public static final ComposableLambdaImpl cache11 = new ComposableLambdaImpl(428307190, false, ClickCallbackLambda.lambda26);
    public static final ComposableLambdaImpl cache12 = new ComposableLambdaImpl(-672944559, false, ClickCallbackLambda.lambda27);
    public static final ComposableLambdaImpl cache13 = new ComposableLambdaImpl(-476627995, false, ClickCallbackLambda.lambda28);
    public static final ComposableLambdaImpl cache14 = new ComposableLambdaImpl(-1814927370, false, ClickCallbackLambda.lambda29);
    /**
     * cache15 to cache24 take lambda0 to lambda3 and lambda5 to lambda10, leaving out lambda4
     * because cache1 holds it. Each of lambda0 to lambda17 is wrapped exactly once across this
     * class.
     */
    public static final ComposableLambdaImpl cache15 = new ComposableLambdaImpl(1375270299, false, SkippableLambda.lambda0);
    public static final ComposableLambdaImpl cache16 = new ComposableLambdaImpl(1604522192, false, SkippableLambda.lambda1);
    public static final ComposableLambdaImpl cache17 = new ComposableLambdaImpl(1241485357, false, SkippableLambda.lambda2);
    public static final ComposableLambdaImpl cache18 = new ComposableLambdaImpl(639853270, false, SkippableLambda.lambda3);
    public static final ComposableLambdaImpl cache19 = new ComposableLambdaImpl(-123905486, false, SkippableLambda.lambda5);
    public static final ComposableLambdaImpl cache20 = new ComposableLambdaImpl(593433465, false, SkippableLambda.lambda6);
    public static final ComposableLambdaImpl cache21 = new ComposableLambdaImpl(-474155547, false, SkippableLambda.lambda7);
    public static final ComposableLambdaImpl cache22 = new ComposableLambdaImpl(-1899767039, false, SkippableLambda.lambda8);
    public static final ComposableLambdaImpl cache23 = new ComposableLambdaImpl(-488692525, false, SkippableLambda.lambda9);
    public static final ComposableLambdaImpl cache24 = new ComposableLambdaImpl(449932908, false, SkippableLambda.lambda10);

}
