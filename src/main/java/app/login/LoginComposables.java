/*
 * Because every field is a static final, each read returns the same object. That keeps lambda
 * identity stable for any composable that receives one.
 */
package app.login;

/**
 * Holds one androidx.compose.runtime.internal.ComposableLambdaImpl per login field, each built once at class load from a ComposableSingletons
 * lambda, false and its own fixed int key.
 */
public abstract class LoginComposables {
    /**
     * Each field passes false as the tracking argument and its own literal key, paired with a
     * different ComposableSingletons lambda, lambda6 through lambda11 in declaration order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emailFieldCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-281281444, false, ComposableSingletons.lambda6);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl passwordFieldCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(292330317, false, ComposableSingletons.lambda7);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl otpFieldCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(213557091, false, ComposableSingletons.lambda8);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl submitButtonCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1329434008, false, ComposableSingletons.lambda9);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resetLinkCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1666210326, false, ComposableSingletons.lambda10);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl signUpLinkCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(914603849, false, ComposableSingletons.lambda11);
}
