/*
 * Compose content lambda that renders one of two AdAdapterBase composables, chosen by the variant:
 * 0 draws primaryContent and any other value draws secondaryContent. Both receive the same two
 * actions in the same order, plus the invoking composer.
 */
package app.login;

import ads.AdAdapterBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public PreviewContentLambda(Function0 function, Function0 function2, int i, int i2) {
        this.variant = i2;
        this.primaryAction = function;
        this.secondaryAction = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0:
                // Flags are derived from the fixed value 1 inside each branch, so they are
                // recomputed on every call.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AdAdapterBase.primaryContent(this.primaryAction, this.secondaryAction, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AdAdapterBase.secondaryContent(this.primaryAction, this.secondaryAction, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
