/*
 * Builds two shared ComposableLambdaImpl wrappers once, when the class is initialized, around
 * ComposableLambda instances 14 and 15, each with its own fixed key and false for tracking.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PasswordComposables {
    public static final ComposableLambdaImpl lambda0;
    public static final ComposableLambdaImpl lambda1;

    static {
        ComposableLambda composableLambda = ComposableLambda.instance14;
        lambda0 = new ComposableLambdaImpl(605028594, false, composableLambda);
        ComposableLambda composableLambda2 = ComposableLambda.instance15;
        lambda1 = new ComposableLambdaImpl(46727570, false, composableLambda2);
    }
}
