/*
 * Holds nine composable lambdas, each built once when the class is first initialized. Each field
 * wraps a shared singleton block in androidx.compose.runtime.internal.ComposableLambdaImpl, with
 * its own key and the tracked flag set to false. Callers therefore reuse one instance rather than
 * building a new one per composition.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyleTokens {

    public static final ComposableLambdaImpl buttonStyle1;

    public static final ComposableLambdaImpl buttonStyle2;

    public static final ComposableLambdaImpl buttonStyle3;

    public static final ComposableLambdaImpl buttonStyle4;

    public static final ComposableLambdaImpl buttonStyle5;

    public static final ComposableLambdaImpl buttonStyle6;

    public static final ComposableLambdaImpl buttonStyle7;

    public static final ComposableLambdaImpl buttonStyle8;

    public static final ComposableLambdaImpl buttonStyle9;

    static {
        // The first five fields wrap LayoutTask.lambda25 to lambda29. TextStyleTokens takes
        // lambda0 to lambda24, so across both classes each of those thirty LayoutTask instances is
        // wrapped exactly once.
        LayoutTask layoutTask = LayoutTask.lambda25;
        buttonStyle1 = new ComposableLambdaImpl(1479870471, false, layoutTask);
        LayoutTask layoutTask2 = LayoutTask.lambda26;
        buttonStyle2 = new ComposableLambdaImpl(-572250951, false, layoutTask2);
        LayoutTask layoutTask3 = LayoutTask.lambda27;
        buttonStyle3 = new ComposableLambdaImpl(55964750, false, layoutTask3);
        LayoutTask layoutTask4 = LayoutTask.lambda28;
        buttonStyle4 = new ComposableLambdaImpl(1041654672, false, layoutTask4);
        LayoutTask layoutTask5 = LayoutTask.lambda29;
        buttonStyle5 = new ComposableLambdaImpl(1509345376, false, layoutTask5);
        // buttonStyle6 to buttonStyle9 wrap SingletonComposableLambda ids 0 to 3. Their invoke
        // does nothing beyond calling B() and possibly R() on the composer, so these four emit no
        // content of their own.
        SingletonComposableLambda singletonComposableLambda = SingletonComposableLambda.lambda0;
        buttonStyle6 = new ComposableLambdaImpl(-145233704, false, singletonComposableLambda);
        SingletonComposableLambda singletonComposableLambda2 = SingletonComposableLambda.lambda1;
        buttonStyle7 = new ComposableLambdaImpl(-283952239, false, singletonComposableLambda2);
        SingletonComposableLambda singletonComposableLambda3 = SingletonComposableLambda.lambda2;
        buttonStyle8 = new ComposableLambdaImpl(-417885283, false, singletonComposableLambda3);
        SingletonComposableLambda singletonComposableLambda4 = SingletonComposableLambda.lambda3;
        buttonStyle9 = new ComposableLambdaImpl(-1314141643, false, singletonComposableLambda4);
    }
}
