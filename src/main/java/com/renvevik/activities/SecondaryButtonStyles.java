/*
 * Static holder for two shared ComposableLambdaImpl instances, built once from
 * ComposableLambdaSingletons, each under a distinct integer group key with false as the tracked
 * argument.
 */
package com.renvevik.activities;

public abstract class SecondaryButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ghostStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl outlineStyle;

    static {
        ghostStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1598516452, false, ComposableLambdaSingletons.ghostLambda);
        outlineStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-414831516, false, ComposableLambdaSingletons.outlineLambda);
    }
}
