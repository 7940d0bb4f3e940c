/*
 * A size callback that converts a measured IntSize from pixels to Dp through the captured Density
 * and stores the result as an Offset in one state, and stores the raw second coordinate, in
 * pixels, in another. kind selects a switch branch, but both branches perform the same steps.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionLambda implements Function1 {

        public final int kind;
        public final Density density;
        public final MutableState offsetState;
        public final MutableState heightState;

        public SelectionLambda(Density density, MutableState state, MutableState state2, int i) {
                this.kind = i;
                this.density = density;
                this.offsetState = state;
                this.heightState = state2;
        }

        @Override
        public final Object invoke(Object obj) {
                MutableState mutableState = this.heightState;
                MutableState mutableState2 = this.offsetState;
                Density density = this.density;
                int i = this.kind;
                IntSize measurement = (IntSize) obj;
                // The packed value holds the first coordinate in the high 32 bits and the second in the low 32 bits.
                switch (i) {
                        case 0:
                                int i2 = (int) (measurement.packedValue >> 32);
                                int packedValue = (int) (measurement.packedValue & 0xFFFFFFFFL);
                                // Worked example: a packed value of 0x0000012C000000C8 splits into
                                // 300 and 200 pixels, and each is converted with density.toDp, so
                                // at density 2 the offset holds 150 and 100.
                                long j = OffsetKt.Offset(density.toDp(i2), density.toDp(packedValue));
                                float f = ArticleComposables.horizontalPadding;
                                mutableState2.setValue(new Offset(j));
                                // heightState is written only when the new pixel value differs
                                // from the stored one, so an unchanged size does not assign the
                                // state again; the stored value must be a Number or the cast
                                // throws.
                                if (packedValue != ((Number) mutableState.getValue()).intValue()) {
                                        mutableState.setValue(packedValue);
                                }
                                return Unit.INSTANCE;
                        default:
                                // Same conversion and conditional write as kind 0.
                                int i3 = (int) (measurement.packedValue >> 32);
                                int packedValue2 = (int) (measurement.packedValue & 0xFFFFFFFFL);
                                long j2 = OffsetKt.Offset(density.toDp(i3), density.toDp(packedValue2));
                                float f2 = ArticleComposables.horizontalPadding;
                                mutableState2.setValue(new Offset(j2));
                                if (packedValue2 != ((Number) mutableState.getValue()).intValue()) {
                                        mutableState.setValue(packedValue2);
                                }
                                return Unit.INSTANCE;
                }
        }

}
