package app.login;

/**
 * Holds one k0.c_2 per login field, each built once at class load from a ComposableSingletons
 * lambda, false and its own fixed int key.
 */
public abstract class LoginComposables {
    public static final k0.c_2 emailFieldCache = new k0.c_2(ComposableSingletons.lambda6, false, -281281444);
    public static final k0.c_2 passwordFieldCache = new k0.c_2(ComposableSingletons.lambda7, false, 292330317);
    public static final k0.c_2 otpFieldCache = new k0.c_2(ComposableSingletons.lambda8, false, 213557091);
    public static final k0.c_2 submitButtonCache = new k0.c_2(ComposableSingletons.lambda9, false, 1329434008);
    public static final k0.c_2 resetLinkCache = new k0.c_2(ComposableSingletons.lambda10, false, 1666210326);
    public static final k0.c_2 signUpLinkCache = new k0.c_2(ComposableSingletons.lambda11, false, 914603849);
}
