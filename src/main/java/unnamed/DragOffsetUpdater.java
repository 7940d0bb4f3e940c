package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores the offset derived from the measured size plus the top and bottom offsets.
public final class DragOffsetUpdater implements Function1 {
    public final m1.c_2 density;
    public final float topOffsetPx;
    public final float bottomOffsetPx;
    public final c0.W_2 offsetState;

    public DragOffsetUpdater(m1.c_2 density, float topOffsetPx, float bottomOffsetPx, c0.W_2 offsetState) {
        this.density = density;
        this.topOffsetPx = topOffsetPx;
        this.bottomOffsetPx = bottomOffsetPx;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object sizeArg) {
        m1.l_2 size = (m1.l_2) sizeArg;
        int width = (int) (size.a >> 32);
        long packedOffset = Dc.h_2.F(density.R(width), density.R((int) (0xffffffffL & size.a)) + topOffsetPx + bottomOffsetPx);
        float baseOffset = ArticleComposables.baseOffset;
        m1.h_2 offset = new m1.h_2(packedOffset);
        offsetState.setValue(offset);
        return Unit.INSTANCE;
    }
}
