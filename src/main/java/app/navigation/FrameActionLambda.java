/*
 * Captures a text, a duration, a scale, a modifier and a click action, then forwards them with the
 * given Composer to PurchaseUi.showLinkText when invoked.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FrameActionLambda implements Function2 {
    public final String text;
    public final long durationMs;
    public final float scale;
    public final Z0.M_2 modifier;
    public final Function0 onClick;

    public FrameActionLambda(String text, long durationMs, float scale, Z0.M_2 modifier, Function0 onClick, int changed) {
        this.text = text;
        this.durationMs = durationMs;
        this.scale = scale;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The flags come from the constant 1, not from the constructor's changed argument. The int
        // in p2 is unboxed only so that a null or non-Integer value fails.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PurchaseUi.showLinkText(this.text, this.durationMs, this.scale, this.modifier, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
