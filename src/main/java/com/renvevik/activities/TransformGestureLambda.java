/*
 * Three-argument transform-gesture callback that derives new scale, offset and rotation values and
 * hands them to the three float and object states. The scale is scaleState.f() times zoom, kept at
 * no less than 1. Each offset axis is limited to plus or minus a bound taken from sizeState and
 * the new scale. Rotation is rotationState.f() plus the gesture's rotation, with no limit.
 */
package com.renvevik.activities;


import kotlin.Unit;

public final class TransformGestureLambda implements De.c_2 {
    public final androidx.compose.runtime.MutableFloatState scaleState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableFloatState rotationState;

    public TransformGestureLambda(androidx.compose.runtime.MutableFloatState scaleState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableFloatState rotationState) {
        this.scaleState = scaleState;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
        this.rotationState = rotationState;
    }

    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object rotationArg) {
        // The unboxing casts throw on null or on a value of another type, before any state is
        // written.
        float zoom = (Float) zoomArg;
        v0.a_2 pan = (v0.a_2) panArg;
        float rotation = (Float) rotationArg;
        int stability = ImageActivity.STABILITY;
        androidx.compose.runtime.MutableFloatState scaleState = this.scaleState;
        float scale = scaleState.f() * zoom;
        // A scale below 1 is raised to 1. At scale 1 both bounds below are 0, so the offset is
        // forced to zero on both axes.
        if (scale < 1.0F) {
            scale = 1.0F;
        }
        androidx.compose.runtime.MutableState sizeState = this.sizeState;
        // half of the extra width and height gained by scaling bounds the offset
        float maxX = ((int) (((m1.l_2) sizeState.getValue()).a >> 32) * scale
                - (int) (((m1.l_2) sizeState.getValue()).a >> 32)) / 2.0F;
        // The same bound, taken from the lower 32 bits of the same value.
        float maxY = ((int) (((m1.l_2) sizeState.getValue()).a & 0xffffffffL) * scale
                - (int) (((m1.l_2) sizeState.getValue()).a & 0xffffffffL)) / 2.0F;
        androidx.compose.runtime.MutableState offsetState = this.offsetState;
        long offset = v0.a_2.h(((v0.a_2) offsetState.getValue()).a, pan.a);
        // The upper 32 bits of the result are read back as float bits for x, and the lower 32 bits
        // for y.
        float clampedX = kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int) (offset >> 32)), -maxX, maxX);
        float clampedY = kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int) (offset & 0xffffffffL)), -maxY, maxY);
        long xBits = Float.floatToRawIntBits(clampedX);
        // Masking y's bits stops the sign extension of a negative y from overwriting x in the
        // upper half.
        long packedOffset = Float.floatToRawIntBits(clampedY) & 0xffffffffL | xBits << 32;
        // Nothing is written until both bounds have been computed from the new scale. Scale is
        // written first, then rotation, then offset.
        scaleState.g(scale);
        androidx.compose.runtime.MutableFloatState rotationState = this.rotationState;
        rotationState.g(rotationState.f() + rotation);
        offsetState.setValue(new v0.a_2(packedOffset));
        return Unit.INSTANCE;
    }
}
