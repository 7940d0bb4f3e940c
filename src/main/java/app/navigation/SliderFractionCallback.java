/*
 * Turns a drag offset into a step value. It takes the offset's x as a fraction of the width,
 * clamps it between 0 and 1, scales it by the step count and passes the result to onValueChange.
 */
package app.navigation;

import common.RangeUtils;
import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderFractionCallback implements Function1 {
    public final long size;
    public final Function1 onValueChange;
    public final long steps;

    public SliderFractionCallback(long size, Function1 onValueChange, long steps) {
        this.size = size;
        this.onValueChange = onValueChange;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedValue = ((PackedOffset) obj).packedValue;
        float x = Float.intBitsToFloat((int) (packedValue >> 32));
        // x is the float in the upper 32 bits of the offset, while the width is the upper 32 bits
        // of size read as an int.
        long size = this.size;
        // Horizontal position as a fraction of the width, scaled to the step count
        long steps = (long) (this.steps * RangeUtils.clamp(x / ((int) (size >> 32)), 0.0f, 1.0f));
        // Example: x 150 in width 300 with 10 steps gives 0.5 × 10 = 5. The cast to long
        // truncates, so x 299 gives 9.
        this.onValueChange.invoke(Long.valueOf(steps));
        return Unit.INSTANCE;
    }
}
