/*
 * Callback for a measured IntSize that writes an Offset into a shared MutableState. It splits the
 * packed size into its two halves, passes each through the Density's toPixels, builds an Offset
 * from them, sets it on the state and returns Unit. Mode selects one of nine branches, but only
 * mode 4 computes anything different. Every other value, including values outside 0 to 7, gives
 * the same result.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.geometry.Offset;

public final class OffsetUpdater implements Function1 {
    public final int mode;
    public final Density density;
    public final MutableState offsetState;

    public OffsetUpdater(Density d, MutableState state, int mode) {
        this.mode = mode;
        this.density = d;
        this.offsetState = state;
    }

    @Override
    public final Object invoke(Object it) {
        MutableState state = this.offsetState;
        Density d = this.density;
        int mode = this.mode;
        // The cast throws ClassCastException unless the argument is an IntSize, so this callback
        // must be given sizes only.
        IntSize m = (IntSize) it;
        float titleOffset;

        // The packed size holds the first dimension in the upper 32 bits and the second in the lower 32 bits.
        switch (mode) {
            case 0:
                // Example: a 100 by 40 size packs as (100L << 32) | 40. Shifting right by 32 gives
                // 100 and masking with 0xffffffffL gives 40, so the two toPixels calls receive 100
                // and 40 in that order.
                long localOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                // The packed long from OffsetKt.Offset is wrapped in an Offset object before it is
                // stored. Readers of the state therefore get Offset objects and must cast to that
                // type.
                state.setValue(new Offset(localOffset));
                break;

            case 1:
                long adsOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(adsOffset));
                break;

            case 2:
                long webLocalOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(webLocalOffset));
                break;

            case 3:
                long globalOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(globalOffset));
                break;

            case 4:
                // The second coordinate is reduced by 20.
                long globalWebOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL)) - 20
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(globalWebOffset));
                break;

            case 5:
                long bottomOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(bottomOffset));
                break;

            case 6:
                long webVideoOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(webVideoOffset));
                break;

            case 7:
                long ytOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(ytOffset));
                break;

            // Any mode not listed, negative or above 7, lands here and behaves like modes 0 to 3
            // and 5 to 7.
            default:
                long defaultOffset = OffsetKt.Offset(
                        d.toPixels((int) (m.packedSize >> 32)),
                        d.toPixels((int) (m.packedSize & 0xffffffffL))
                );
                titleOffset = ArticleComposables.titleOffset;
                state.setValue(new Offset(defaultOffset));
                break;
        }

        return Unit.INSTANCE;
    }
}
