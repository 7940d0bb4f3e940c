/*
 * Captures an alpha value and a Modifier and, when invoked with a Composer, passes them to
 * ArticleViewsKt.showLtrContent.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final float alpha;
    public final androidx.compose.ui.Modifier modifier;

    public ModifierLambda(float alpha, androidx.compose.ui.Modifier modifier, int changed) {
        this.alpha = alpha;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The flags come from a fixed constant. The int in p2 is unboxed only so that a null or
        // non-Integer value fails.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        ArticleViewsKt.showLtrContent(this.alpha, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
