package com.renvevik.activities;

public abstract class SecondaryButtonStyles {
    public static final k0.c_2 ghostStyle;
    public static final k0.c_2 outlineStyle;

    static {
        // Same pattern as the primary styles: one shared lambda, false, and a distinct number
        // each.
        ghostStyle = new k0.c_2(ComposableLambdaSingletons.ghostLambda, false, -1598516452);
        outlineStyle = new k0.c_2(ComposableLambdaSingletons.outlineLambda, false, -414831516);
    }
}
