package app.login;

import k0.c_2;

/**
 * Holder for nine shared tokens, each set once in the static block on first use.
 */
public abstract class ButtonStyleTokens {

    public static final c_2 buttonStyle1;

    public static final c_2 buttonStyle2;

    public static final c_2 buttonStyle3;

    public static final c_2 buttonStyle4;

    public static final c_2 buttonStyle5;

    public static final c_2 buttonStyle6;

    public static final c_2 buttonStyle7;

    public static final c_2 buttonStyle8;

    public static final c_2 buttonStyle9;

    static {
        // buttonStyle1 to buttonStyle5 take LayoutTask.lambda25 to lambda29 in order, and
        // buttonStyle6 to buttonStyle9 take SingletonComposableLambda.lambda0 to lambda3.
        // TextStyleTokens uses LayoutTask.lambda0 to lambda24.
        LayoutTask layoutTask = LayoutTask.lambda25;
        // As in TextStyleTokens, each token passes false and its own int; copy both unchanged when
        // moving a token.
        buttonStyle1 = new c_2(layoutTask, false, 1479870471);
        LayoutTask layoutTask2 = LayoutTask.lambda26;
        buttonStyle2 = new c_2(layoutTask2, false, -572250951);
        LayoutTask layoutTask3 = LayoutTask.lambda27;
        buttonStyle3 = new c_2(layoutTask3, false, 55964750);
        LayoutTask layoutTask4 = LayoutTask.lambda28;
        buttonStyle4 = new c_2(layoutTask4, false, 1041654672);
        LayoutTask layoutTask5 = LayoutTask.lambda29;
        buttonStyle5 = new c_2(layoutTask5, false, 1509345376);
        SingletonComposableLambda singletonComposableLambda = SingletonComposableLambda.lambda0;
        buttonStyle6 = new c_2(singletonComposableLambda, false, -145233704);
        SingletonComposableLambda singletonComposableLambda2 = SingletonComposableLambda.lambda1;
        buttonStyle7 = new c_2(singletonComposableLambda2, false, -283952239);
        SingletonComposableLambda singletonComposableLambda3 = SingletonComposableLambda.lambda2;
        buttonStyle8 = new c_2(singletonComposableLambda3, false, -417885283);
        SingletonComposableLambda singletonComposableLambda4 = SingletonComposableLambda.lambda3;
        buttonStyle9 = new c_2(singletonComposableLambda4, false, -1314141643);
    }
}
