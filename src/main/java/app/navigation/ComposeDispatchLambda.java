/*
 * Function2 that Compose invokes with a Composer and an Integer of changed flags. It forwards the
 * captured Context to one of two screen functions and returns Unit.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders either the finish page (mode 0) or the onboarding banner.
public final class ComposeDispatchLambda implements Function2 {
    /**
     * Read on every invoke. Only 0 is special, and any other value, negatives included, takes the
     * default branch.
     */
    public final int mode;

    public final Context context;

    public ComposeDispatchLambda(final Context context, final int changed, final int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                changed.intValue();
                // Both branches pass the constant 9 (binary 1001) through updateChangedFlags, so
                // the Integer received in changedArg does not affect what the callee sees.
                // Unboxing that Integer still throws if it is null.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                ForMeScreensKt.FinishPage(context, composer, updatedChangedFlags);
                break;
            default:
                changed.intValue();
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(9);
                NavMenuContent.renderOnboardingBanner(context, composer, updatedChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
