/*
 * Compose content lambda that captures every argument of MainScreenComposables.renderLayoutBlock
 * and repeats the call when invoked with a Composer, so the same block can be recomposed with
 * identical parameters. The long fields pass through unchanged, and the two int fields become the
 * two changed masks.
 */
package app.navigation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.CornerBasedShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutBlockRenderer implements Function2 {
    public final Modifier modifier;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final long backgroundColor;
    public final long borderColor;
    public final long textColor;
    public final float cornerSize;
    public final long shadowColor;
    public final float elevation;
    public final long tint;
    public final CornerBasedShape shape;
    public final boolean enabled;
    /**
     * First changed mask. invoke ORs 1 into it before updateChangedFlags, so a stored 4 is sent as
     * updateChangedFlags(5).
     */
    public final int changed;
    /**
     * Second mask, passed through updateChangedFlags without the extra bit.
     */
    public final int defaultFlags;

    public LayoutBlockRenderer(Modifier modifier, float f, float f2, float f3, long j, long j2, long j3, float f4, long j4, float f5, long j5, CornerBasedShape cornerBasedShape, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.paddingStart = f;
        this.paddingTop = f2;
        this.paddingEnd = f3;
        this.backgroundColor = j;
        this.borderColor = j2;
        this.textColor = j3;
        this.cornerSize = f4;
        this.shadowColor = j4;
        this.elevation = f5;
        this.tint = j5;
        this.shape = cornerBasedShape;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Modifier modifier2 = this.modifier;
        float f = this.paddingStart;
        float f2 = this.paddingTop;
        float f3 = this.paddingEnd;
        long j = this.backgroundColor;
        long j2 = this.borderColor;
        long j3 = this.textColor;
        float f4 = this.cornerSize;
        long j4 = this.shadowColor;
        float f5 = this.elevation;
        long j5 = this.tint;
        CornerBasedShape cornerBasedShape = this.shape;
        boolean z = this.enabled;
        // The argument order must match renderLayoutBlock exactly. Several fields share the float
        // or long type, so swapping two of them would still compile but draw with the wrong
        // values.
        MainScreenComposables.renderLayoutBlock(modifier2, f, f2, f3, j, j2, j3, f4, j4, f5, j5, cornerBasedShape, z, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
