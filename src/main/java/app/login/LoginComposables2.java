/*
 * Gives the login screens ready-made ComposableLambdaImpl objects instead of building them per
 * call. Each one pairs a fixed int with one of the shared ComposableLambda callbacks, and since
 * every callback runs identical code, the wrappers differ only in that int and in which instance
 * they hold. The fields are assigned in the class initializer, which the JVM completes before any
 * reader sees them.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds fourteen ComposableLambdaImpl wrappers built once, during class initialization, from ComposableLambda
 * instances 0 to 13.
 */
public abstract class LoginComposables2 {
    /**
     * Field numbers don't follow instance numbers: lambda0 wraps instance0, lambda1 to lambda8
     * wrap instances 6 to 13, and lambda9 to lambda13 wrap instances 1 to 5.
     */
    public static final ComposableLambdaImpl lambda0;
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda10;
    public static final ComposableLambdaImpl lambda11;
    public static final ComposableLambdaImpl lambda12;
    public static final ComposableLambdaImpl lambda13;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;
    public static final ComposableLambdaImpl lambda8;
    public static final ComposableLambdaImpl lambda9;

    static {
        ComposableLambda composableLambda = ComposableLambda.instance0;
        // The int goes in as the wrapper's key and false as its tracking flag; every key in this
        // block is distinct, so no two wrappers share one.
        lambda0 = new ComposableLambdaImpl(2061096179, false, composableLambda);
        ComposableLambda composableLambda2 = ComposableLambda.instance6;
        lambda1 = new ComposableLambdaImpl(1112148877, false, composableLambda2);
        ComposableLambda composableLambda3 = ComposableLambda.instance7;
        lambda2 = new ComposableLambdaImpl(-696632830, false, composableLambda3);
        ComposableLambda composableLambda4 = ComposableLambda.instance8;
        lambda3 = new ComposableLambdaImpl(1279858409, false, composableLambda4);
        ComposableLambda composableLambda5 = ComposableLambda.instance9;
        lambda4 = new ComposableLambdaImpl(1065319525, false, composableLambda5);
        ComposableLambda composableLambda6 = ComposableLambda.instance10;
        lambda5 = new ComposableLambdaImpl(-1164368644, false, composableLambda6);
        ComposableLambda composableLambda7 = ComposableLambda.instance11;
        lambda6 = new ComposableLambdaImpl(868070139, false, composableLambda7);
        ComposableLambda composableLambda8 = ComposableLambda.instance12;
        lambda7 = new ComposableLambdaImpl(-955993662, false, composableLambda8);
        ComposableLambda composableLambda9 = ComposableLambda.instance13;
        lambda8 = new ComposableLambdaImpl(-1867597843, false, composableLambda9);
        ComposableLambda composableLambda10 = ComposableLambda.instance1;
        // From lambda9 onward the mapping goes back to the lower instances 1 to 5; moving an
        // assignment here changes which wrapper a caller of that field receives.
        lambda9 = new ComposableLambdaImpl(-267165325, false, composableLambda10);
        ComposableLambda composableLambda11 = ComposableLambda.instance2;
        lambda10 = new ComposableLambdaImpl(-516982320, false, composableLambda11);
        ComposableLambda composableLambda12 = ComposableLambda.instance3;
        lambda11 = new ComposableLambdaImpl(-1052337937, false, composableLambda12);
        ComposableLambda composableLambda13 = ComposableLambda.instance4;
        lambda12 = new ComposableLambdaImpl(975205640, false, composableLambda13);
        ComposableLambda composableLambda14 = ComposableLambda.instance5;
        lambda13 = new ComposableLambdaImpl(-2105617326, false, composableLambda14);
    }
}
