/*
 * Re-runs ArticleComposables.TableCellText with the six values captured at construction and two
 * change masks, and ignores the changed argument it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagLambda implements Function2 {
    public final String label;
    public final float width;
    public final int align;
    public final boolean bold;
    public final long duration;
    public final boolean trailing;
    /**
     * changed1 and changed2 are fixed at construction, so every invocation passes masks derived
     * from the same numbers, however often Compose calls it.
     */
    public final int changed1;
    public final int changed2;

    public ComposeFlagLambda(String label, float width, int align, boolean bold, long duration, boolean trailing, int changed1, int changed2) {
        this.label = label;
        this.width = width;
        this.align = align;
        this.bold = bold;
        this.duration = duration;
        this.trailing = trailing;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer. The cast below throws ClassCastException for any
        // other Number and NullPointerException for null.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. changed1 gets bit 0 forced on before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, and
        // changed2 is passed through raw.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1);
        ArticleComposables.TableCellText(this.label, this.width, this.align, this.bold, this.duration, this.trailing, composerImpl, updatedChanged, this.changed2);
        return Unit.INSTANCE;
    }
}
