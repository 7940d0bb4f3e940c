/*
 * Restart lambda that redraws CommonComposables.LoadingIndicator with the captured isLoading flag.
 * It sets bit 0 of the captured changed flags before passing them through updateChangedFlags, and
 * ignores the Integer argument.
 */
package unnamed;

import screens.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanComposableLambda implements Function2 {
    public final boolean isLoading;
    public final int changed;

    public BooleanComposableLambda(boolean z, int i) {
        this.isLoading = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        CommonComposables.LoadingIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.isLoading);
        return Unit.INSTANCE;
    }
}
