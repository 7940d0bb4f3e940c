package app.navigation;

import k0.c_2;

/**
 * Holds static c_2 wrappers and has no instance members, so it is only read through its fields.
 * Reading a field here initializes SkippableLambda first, so each SkippableLambda field it uses is
 * already set.
 */
public abstract class ComposableLambdaCache {

    /**
     * Field numbers do not follow lambda numbers; for example, cache1 holds lambda4 and cache15
     * holds lambda0. Check each pairing rather than assume an order. Each int constant differs
     * from every other one in this list.
     */
    public static final c_2 cache0 = new c_2(ClickCallbackLambda.lambda23, false, 1140011764);
    public static final c_2 cache1 = new c_2(SkippableLambda.lambda4, false, -1736725284);
    public static final c_2 cache2 = new c_2(SkippableLambda.lambda11, false, 414542808);
    public static final c_2 cache3 = new c_2(SkippableLambda.lambda12, false, 1096088117);
    public static final c_2 cache4 = new c_2(SkippableLambda.lambda13, false, -1745081284);
    public static final c_2 cache5 = new c_2(SkippableLambda.lambda14, false, 1936060177);
    public static final c_2 cache6 = new c_2(SkippableLambda.lambda15, false, -1576353158);
    public static final c_2 cache7 = new c_2(SkippableLambda.lambda16, false, -1537363987);
    public static final c_2 cache8 = new c_2(SkippableLambda.lambda17, false, -1647368936);
    public static final c_2 cache9 = new c_2(ClickCallbackLambda.lambda24, false, 339841123);
    public static final c_2 cache10 = new c_2(ClickCallbackLambda.lambda25, false, -967342066);
    public static final c_2 cache11 = new c_2(ClickCallbackLambda.lambda26, false, 428307190);
    public static final c_2 cache12 = new c_2(ClickCallbackLambda.lambda27, false, -672944559);
    public static final c_2 cache13 = new c_2(ClickCallbackLambda.lambda28, false, -476627995);
    public static final c_2 cache14 = new c_2(ClickCallbackLambda.lambda29, false, -1814927370);
    public static final c_2 cache15 = new c_2(SkippableLambda.lambda0, false, 1375270299);
    public static final c_2 cache16 = new c_2(SkippableLambda.lambda1, false, 1604522192);
    public static final c_2 cache17 = new c_2(SkippableLambda.lambda2, false, 1241485357);
    public static final c_2 cache18 = new c_2(SkippableLambda.lambda3, false, 639853270);
    public static final c_2 cache19 = new c_2(SkippableLambda.lambda5, false, -123905486);
    public static final c_2 cache20 = new c_2(SkippableLambda.lambda6, false, 593433465);
    public static final c_2 cache21 = new c_2(SkippableLambda.lambda7, false, -474155547);
    public static final c_2 cache22 = new c_2(SkippableLambda.lambda8, false, -1899767039);
    public static final c_2 cache23 = new c_2(SkippableLambda.lambda9, false, -488692525);
    public static final c_2 cache24 = new c_2(SkippableLambda.lambda10, false, 449932908);

}
