package app.login;

import k0.c_2;

/**
 * Wraps ComposableLambda instances 14 and 15, which LoginComposables2 does not use.
 */
public abstract class PasswordComposables {
    public static final c_2 lambda0;
    public static final c_2 lambda1;

    static {
        ComposableLambda composableLambda = ComposableLambda.instance14;
        lambda0 = new c_2(composableLambda, false, 605028594);
        ComposableLambda composableLambda2 = ComposableLambda.instance15;
        lambda1 = new c_2(composableLambda2, false, 46727570);
    }
}
