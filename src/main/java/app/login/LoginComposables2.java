package app.login;

import k0.c_2;

/**
 * Holds fourteen c_2 wrappers built once, during class initialization, from ComposableLambda
 * instances 0 to 13.
 */
public abstract class LoginComposables2 {
    public static final c_2 lambda0;
    public static final c_2 lambda1;
    public static final c_2 lambda10;
    public static final c_2 lambda11;
    public static final c_2 lambda12;
    public static final c_2 lambda13;
    public static final c_2 lambda2;
    public static final c_2 lambda3;
    public static final c_2 lambda4;
    public static final c_2 lambda5;
    public static final c_2 lambda6;
    public static final c_2 lambda7;
    public static final c_2 lambda8;
    public static final c_2 lambda9;

    static {
        // Field and instance numbers do not match. lambda0 uses instance0, lambda1 to lambda8 use
        // instances 6 to 13, and lambda9 to lambda13 use instances 1 to 5. Reassigning an instance
        // changes which id a field gets. Each wrapper also receives false and its own integer
        // constant.
        ComposableLambda composableLambda = ComposableLambda.instance0;
        lambda0 = new c_2(composableLambda, false, 2061096179);
        ComposableLambda composableLambda2 = ComposableLambda.instance6;
        lambda1 = new c_2(composableLambda2, false, 1112148877);
        ComposableLambda composableLambda3 = ComposableLambda.instance7;
        lambda2 = new c_2(composableLambda3, false, -696632830);
        ComposableLambda composableLambda4 = ComposableLambda.instance8;
        lambda3 = new c_2(composableLambda4, false, 1279858409);
        ComposableLambda composableLambda5 = ComposableLambda.instance9;
        lambda4 = new c_2(composableLambda5, false, 1065319525);
        ComposableLambda composableLambda6 = ComposableLambda.instance10;
        lambda5 = new c_2(composableLambda6, false, -1164368644);
        ComposableLambda composableLambda7 = ComposableLambda.instance11;
        lambda6 = new c_2(composableLambda7, false, 868070139);
        ComposableLambda composableLambda8 = ComposableLambda.instance12;
        lambda7 = new c_2(composableLambda8, false, -955993662);
        ComposableLambda composableLambda9 = ComposableLambda.instance13;
        lambda8 = new c_2(composableLambda9, false, -1867597843);
        ComposableLambda composableLambda10 = ComposableLambda.instance1;
        lambda9 = new c_2(composableLambda10, false, -267165325);
        ComposableLambda composableLambda11 = ComposableLambda.instance2;
        lambda10 = new c_2(composableLambda11, false, -516982320);
        ComposableLambda composableLambda12 = ComposableLambda.instance3;
        lambda11 = new c_2(composableLambda12, false, -1052337937);
        ComposableLambda composableLambda13 = ComposableLambda.instance4;
        lambda12 = new c_2(composableLambda13, false, 975205640);
        ComposableLambda composableLambda14 = ComposableLambda.instance5;
        lambda13 = new c_2(composableLambda14, false, -2105617326);
    }
}
