/*
 * Recomputes a size from a measured IntSize on each invoke and writes it into offsetState. The
 * upper 32 bits of size.a go through density.R as the first dimension. The lower 32 bits go
 * through density.R, with topOffsetPx and bottomOffsetPx added, as the second dimension.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores the offset derived from the measured size plus the top and bottom offsets.
public final class DragOffsetUpdater implements Function1 {
    public final androidx.compose.ui.unit.Density density;
    public final float topOffsetPx;
    public final float bottomOffsetPx;
    public final androidx.compose.runtime.MutableState offsetState;

    public DragOffsetUpdater(androidx.compose.ui.unit.Density density, float topOffsetPx, float bottomOffsetPx, androidx.compose.runtime.MutableState offsetState) {
        this.density = density;
        this.topOffsetPx = topOffsetPx;
        this.bottomOffsetPx = bottomOffsetPx;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object sizeArg) {
        androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) sizeArg;
        int width = (int) (size.a >> 32);
        // E.g. size.a = (300L << 32) | 200 gives width 300 and a second dimension of
        // density.R(200) plus both offsets.
        long packedOffset = androidx.compose.ui.unit.DpKt.DpSize(density.R(width), density.R((int) (0xffffffffL & size.a)) + topOffsetPx + bottomOffsetPx);
        float baseOffset = ArticleComposables.baseOffset;
        androidx.compose.ui.unit.DpSize offset = new androidx.compose.ui.unit.DpSize(packedOffset);
        offsetState.setValue(offset);
        return Unit.INSTANCE;
    }
}
