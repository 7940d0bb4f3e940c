/*
 * Nine shared Compose function objects that differ only in kind, 0 through 8. TextStyles wraps
 * each one in a ComposableLambdaImpl. invoke takes a Composer and a changed-flags Number. In every
 * branch it either calls skipToGroupEnd or does nothing, and then returns Unit.INSTANCE, so no
 * instance emits any content of its own.
 */
package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons implements Function2 {
    /**
     * Each instance is created once when the class loads and then reused. TextStyles passes all
     * nine to ComposableLambdaImpl constructors for the styles with matching names.
     */
    public static final ComposableSingletons footnoteLambda = new ComposableSingletons(0);
    public static final ComposableSingletons titleLambda = new ComposableSingletons(1);
    public static final ComposableSingletons subtitleLambda = new ComposableSingletons(2);
    public static final ComposableSingletons bodyLambda = new ComposableSingletons(3);
    public static final ComposableSingletons captionLambda = new ComposableSingletons(4);
    public static final ComposableSingletons labelLambda = new ComposableSingletons(5);
    public static final ComposableSingletons overlineLambda = new ComposableSingletons(6);
    public static final ComposableSingletons buttonLambda = new ComposableSingletons(7);
    /**
     * Kind 8 has no case label of its own and is handled by the default branch.
     */
    public static final ComposableSingletons linkLambda = new ComposableSingletons(8);
    /**
     * Read only by the switch in invoke to choose a branch.
     */
    public final int kind;

    /**
     * Any int is accepted. Values outside 0 through 7 behave like the default branch.
     */
    public ComposableSingletons(int kind) {
        this.kind = kind;
    }

    // Every variant only skips its group when nothing has changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All nine branches hold the same code, so the result does not depend on kind.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // composerArg must be a androidx.compose.runtime.Composer and changedArg a Number, or the casts throw. The
                    // mask test passes only when bit 1 alone is set among bits 0, 1 and 3: 2 and 6
                    // pass (6 & 0xb = 2), while 3 and 10 do not. Because && short-circuits, B() is
                    // called only after the mask test passes.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        // Moves the composer to the end of the current group, so the group keeps
                        // what was recorded for it earlier.
                        composer.skipToGroupEnd();
                    }
                    // Unit.INSTANCE is returned whether or not the group was skipped, as Function2
                    // requires a Kotlin Unit result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Same test as case 0. For example, changed 0 gives 0 & 0xb = 0, so the group
                    // is never skipped and the call just returns.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Same test as case 0. With changed 18 the mask gives 2, so whether the group
                    // is skipped depends only on composer.getSkipping().
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // A null changedArg passes the cast but throws NullPointerException on
                    // intValue. This holds in every branch.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Reached by kind 8 and by any kind outside 0 through 7. It behaves exactly
                    // like every other branch.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
