/*
 * Unpacks a pixel measurement, passes each half through the density's R, and stores the combined
 * result as a DpSize in a Compose MutableState. The constructor fixes the density, the target
 * state and an index once. Each invoke takes the width from the upper 32 bits and the height from
 * the lower 32 bits of the IntSize's packed long, packs the two R results with DpKt.DpSize, boxes
 * them and writes the box to the state. The index only picks a switch branch, and each branch runs
 * this same conversion and write. The state is only written and never read, so each call replaces
 * the previous value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance holds the density and the target state. Each invoke decodes a packed measurement
 * and writes a freshly built androidx.compose.ui.unit.DpSize into that state.
 */
public final class SizeStateUpdater implements Function1 {
    /**
     * Density whose R is applied to each half; the field is final, so one instance always converts
     * with the same density.
     */
    public final Density $density;
    /**
     * Target of each successful invoke; the class never reads it back, so the last measurement
     * processed wins.
     */
    public final MutableState $val$size$delegate;
    /**
     * Picks the switch branch in invoke. Nothing checks its range: 0 to 28 reach their own cases,
     * and any other value, negative ones included, falls to default, which does the same work.
     */
    public final int index;

    /**
     * Stores the three arguments without checks; a null density or state only shows up later, as a
     * NullPointerException inside invoke once a measurement arrives.
     */
    public SizeStateUpdater(Density density, MutableState mutableState, int i) {
        this.index = i;
        this.$density = density;
        // The reference is kept as given, so any other code holding the same MutableState sees
        // each value written through it.
        this.$val$size$delegate = mutableState;
    }

    // Converts both halves of the packed pixel size with the density and stores the result in the state.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be an androidx.compose.ui.unit.IntSize. Null or any other type throws before the state is touched, so a
        // failed call leaves the old value in place.
        switch (this.index) {
            case 0:
                // Casting null succeeds, so a null obj fails at the read of measurement.a with a
                // NullPointerException; only a non-null object of another type fails here, with a
                // ClassCastException.
                androidx.compose.ui.unit.IntSize measurement = (androidx.compose.ui.unit.IntSize) obj;
                Density density = this.$density;
                // Worked example: for measurement.a = 429496729800, which is (100L << 32) | 200,
                // the shift and int cast give a width of 100 and the mask gives a height of 200. R
                // receives 100 first and 200 second, because Java evaluates arguments left to
                // right.
                long packedSize = androidx.compose.ui.unit.DpKt.DpSize(density.R((int) (measurement.a >> 32)), density.R((int) (4294967295L & measurement.a)));
                // setValue takes an Object, so the packed long from DpKt.DpSize is wrapped in a
                // new DpSize box. The branch never compares it with the value already in the state
                // before writing.
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize));
                // Function1 has to return an object; Unit.INSTANCE is the value Kotlin callers of
                // a Unit-returning lambda receive.
                return Unit.INSTANCE;
            // Cases 1 to 28 and default repeat the unpack, convert and write of case 0. A change
            // to the conversion must be made in every branch, or instances built with different
            // indices will disagree.
            case 1:
                androidx.compose.ui.unit.IntSize measurement2 = (androidx.compose.ui.unit.IntSize) obj;
                Density density2 = this.$density;
                // The shift is arithmetic and sign-extends, but the int cast keeps only the low 32
                // bits of the shifted value, so the width matches what an unsigned shift would
                // give. For a = 0xFFFFFFFF00000005L the width is -1 and the height 5.
                long packedSize2 = androidx.compose.ui.unit.DpKt.DpSize(density2.R((int) (measurement2.a >> 32)), density2.R((int) (4294967295L & measurement2.a)));
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize2));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.unit.IntSize measurement3 = (androidx.compose.ui.unit.IntSize) obj;
                Density density3 = this.$density;
                // The long mask keeps bits 0 to 31, and the int cast then reads bit 31 as the
                // sign, so a low half of 0x80000000 becomes a height of -2147483648 rather than
                // 2147483648.
                long packedSize3 = androidx.compose.ui.unit.DpKt.DpSize(density3.R((int) (measurement3.a >> 32)), density3.R((int) (4294967295L & measurement3.a)));
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize3));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.unit.IntSize measurement4 = (androidx.compose.ui.unit.IntSize) obj;
                Density density4 = this.$density;
                // From here on the mask is written on the right of the &, which yields the same
                // bits as in cases 0 to 2.
                long packedSize4 = androidx.compose.ui.unit.DpKt.DpSize(density4.R((int) (measurement4.a >> 32)), density4.R((int) (measurement4.a & 4294967295L)));
                float padding = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize4));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.unit.IntSize measurement5 = (androidx.compose.ui.unit.IntSize) obj;
                Density density5 = this.$density;
                // A zero measurement (a = 0) gives 0 for both halves. R is still called twice and
                // the state is still written, because no branch skips work for empty input.
                long packedSize5 = androidx.compose.ui.unit.DpKt.DpSize(density5.R((int) (measurement5.a >> 32)), density5.R((int) (measurement5.a & 4294967295L)));
                float padding2 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize5));
                return Unit.INSTANCE;
            case 5:
                androidx.compose.ui.unit.IntSize measurement6 = (androidx.compose.ui.unit.IntSize) obj;
                Density density6 = this.$density;
                long packedSize6 = androidx.compose.ui.unit.DpKt.DpSize(density6.R((int) (measurement6.a >> 32)), density6.R((int) (measurement6.a & 4294967295L)));
                float padding3 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize6));
                return Unit.INSTANCE;
            case 6:
                androidx.compose.ui.unit.IntSize measurement7 = (androidx.compose.ui.unit.IntSize) obj;
                Density density7 = this.$density;
                // Example: a 1920 by 1080 measurement arrives as a = 8246337209400, which is 1920
                // times 4294967296 plus 1080; the shift recovers 1920 and the mask recovers 1080.
                long packedSize7 = androidx.compose.ui.unit.DpKt.DpSize(density7.R((int) (measurement7.a >> 32)), density7.R((int) (measurement7.a & 4294967295L)));
                float padding4 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize7));
                return Unit.INSTANCE;
            case 7:
                androidx.compose.ui.unit.IntSize measurement8 = (androidx.compose.ui.unit.IntSize) obj;
                Density density8 = this.$density;
                long packedSize8 = androidx.compose.ui.unit.DpKt.DpSize(density8.R((int) (measurement8.a >> 32)), density8.R((int) (measurement8.a & 4294967295L)));
                float padding5 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize8));
                return Unit.INSTANCE;
            case 8:
                androidx.compose.ui.unit.IntSize measurement9 = (androidx.compose.ui.unit.IntSize) obj;
                Density density9 = this.$density;
                long packedSize9 = androidx.compose.ui.unit.DpKt.DpSize(density9.R((int) (measurement9.a >> 32)), density9.R((int) (measurement9.a & 4294967295L)));
                float padding6 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize9));
                return Unit.INSTANCE;
            case 9:
                androidx.compose.ui.unit.IntSize measurement10 = (androidx.compose.ui.unit.IntSize) obj;
                Density density10 = this.$density;
                long packedSize10 = androidx.compose.ui.unit.DpKt.DpSize(density10.R((int) (measurement10.a >> 32)), density10.R((int) (measurement10.a & 4294967295L)));
                float padding7 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize10));
                return Unit.INSTANCE;
            case 10:
                androidx.compose.ui.unit.IntSize measurement11 = (androidx.compose.ui.unit.IntSize) obj;
                Density density11 = this.$density;
                // Each half passes through R separately, so the width never affects the height;
                // swapping the two arguments would transpose the stored size.
                long packedSize11 = androidx.compose.ui.unit.DpKt.DpSize(density11.R((int) (measurement11.a >> 32)), density11.R((int) (measurement11.a & 4294967295L)));
                float padding8 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize11));
                return Unit.INSTANCE;
            case 11:
                androidx.compose.ui.unit.IntSize measurement12 = (androidx.compose.ui.unit.IntSize) obj;
                Density density12 = this.$density;
                long packedSize12 = androidx.compose.ui.unit.DpKt.DpSize(density12.R((int) (measurement12.a >> 32)), density12.R((int) (measurement12.a & 4294967295L)));
                float padding9 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize12));
                return Unit.INSTANCE;
            case 12:
                androidx.compose.ui.unit.IntSize measurement13 = (androidx.compose.ui.unit.IntSize) obj;
                Density density13 = this.$density;
                long packedSize13 = androidx.compose.ui.unit.DpKt.DpSize(density13.R((int) (measurement13.a >> 32)), density13.R((int) (measurement13.a & 4294967295L)));
                float padding10 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize13));
                return Unit.INSTANCE;
            case 13:
                androidx.compose.ui.unit.IntSize measurement14 = (androidx.compose.ui.unit.IntSize) obj;
                Density density14 = this.$density;
                long packedSize14 = androidx.compose.ui.unit.DpKt.DpSize(density14.R((int) (measurement14.a >> 32)), density14.R((int) (measurement14.a & 4294967295L)));
                float padding11 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize14));
                return Unit.INSTANCE;
            case 14:
                androidx.compose.ui.unit.IntSize measurement15 = (androidx.compose.ui.unit.IntSize) obj;
                Density density15 = this.$density;
                long packedSize15 = androidx.compose.ui.unit.DpKt.DpSize(density15.R((int) (measurement15.a >> 32)), density15.R((int) (measurement15.a & 4294967295L)));
                float padding12 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize15));
                return Unit.INSTANCE;
            case 15:
                androidx.compose.ui.unit.IntSize measurement16 = (androidx.compose.ui.unit.IntSize) obj;
                Density density16 = this.$density;
                long packedSize16 = androidx.compose.ui.unit.DpKt.DpSize(density16.R((int) (measurement16.a >> 32)), density16.R((int) (measurement16.a & 4294967295L)));
                float padding13 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize16));
                return Unit.INSTANCE;
            case 16:
                androidx.compose.ui.unit.IntSize measurement17 = (androidx.compose.ui.unit.IntSize) obj;
                Density density17 = this.$density;
                long packedSize17 = androidx.compose.ui.unit.DpKt.DpSize(density17.R((int) (measurement17.a >> 32)), density17.R((int) (measurement17.a & 4294967295L)));
                float padding14 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize17));
                return Unit.INSTANCE;
            case 17:
                androidx.compose.ui.unit.IntSize measurement18 = (androidx.compose.ui.unit.IntSize) obj;
                Density density18 = this.$density;
                long packedSize18 = androidx.compose.ui.unit.DpKt.DpSize(density18.R((int) (measurement18.a >> 32)), density18.R((int) (measurement18.a & 4294967295L)));
                float padding15 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize18));
                return Unit.INSTANCE;
            case 18:
                androidx.compose.ui.unit.IntSize measurement19 = (androidx.compose.ui.unit.IntSize) obj;
                Density density19 = this.$density;
                // The shift drops the low half and the mask drops the high half, so each packed
                // long maps to exactly one width and height pair, and each pair of ints packs back
                // to exactly one long.
                long packedSize19 = androidx.compose.ui.unit.DpKt.DpSize(density19.R((int) (measurement19.a >> 32)), density19.R((int) (measurement19.a & 4294967295L)));
                float padding16 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize19));
                return Unit.INSTANCE;
            case 19:
                androidx.compose.ui.unit.IntSize measurement20 = (androidx.compose.ui.unit.IntSize) obj;
                Density density20 = this.$density;
                long packedSize20 = androidx.compose.ui.unit.DpKt.DpSize(density20.R((int) (measurement20.a >> 32)), density20.R((int) (measurement20.a & 4294967295L)));
                float padding17 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize20));
                return Unit.INSTANCE;
            case 20:
                androidx.compose.ui.unit.IntSize measurement21 = (androidx.compose.ui.unit.IntSize) obj;
                Density density21 = this.$density;
                long packedSize21 = androidx.compose.ui.unit.DpKt.DpSize(density21.R((int) (measurement21.a >> 32)), density21.R((int) (measurement21.a & 4294967295L)));
                float padding18 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize21));
                return Unit.INSTANCE;
            case 21:
                androidx.compose.ui.unit.IntSize measurement22 = (androidx.compose.ui.unit.IntSize) obj;
                Density density22 = this.$density;
                long packedSize22 = androidx.compose.ui.unit.DpKt.DpSize(density22.R((int) (measurement22.a >> 32)), density22.R((int) (measurement22.a & 4294967295L)));
                float padding19 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize22));
                return Unit.INSTANCE;
            case 22:
                androidx.compose.ui.unit.IntSize measurement23 = (androidx.compose.ui.unit.IntSize) obj;
                Density density23 = this.$density;
                long packedSize23 = androidx.compose.ui.unit.DpKt.DpSize(density23.R((int) (measurement23.a >> 32)), density23.R((int) (measurement23.a & 4294967295L)));
                float padding20 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize23));
                return Unit.INSTANCE;
            case 23:
                androidx.compose.ui.unit.IntSize measurement24 = (androidx.compose.ui.unit.IntSize) obj;
                Density density24 = this.$density;
                long packedSize24 = androidx.compose.ui.unit.DpKt.DpSize(density24.R((int) (measurement24.a >> 32)), density24.R((int) (measurement24.a & 4294967295L)));
                float padding21 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize24));
                return Unit.INSTANCE;
            case 24:
                androidx.compose.ui.unit.IntSize measurement25 = (androidx.compose.ui.unit.IntSize) obj;
                Density density25 = this.$density;
                long packedSize25 = androidx.compose.ui.unit.DpKt.DpSize(density25.R((int) (measurement25.a >> 32)), density25.R((int) (measurement25.a & 4294967295L)));
                float padding22 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize25));
                return Unit.INSTANCE;
            case 25:
                androidx.compose.ui.unit.IntSize measurement26 = (androidx.compose.ui.unit.IntSize) obj;
                Density density26 = this.$density;
                long packedSize26 = androidx.compose.ui.unit.DpKt.DpSize(density26.R((int) (measurement26.a >> 32)), density26.R((int) (measurement26.a & 4294967295L)));
                float padding23 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize26));
                return Unit.INSTANCE;
            case 26:
                androidx.compose.ui.unit.IntSize measurement27 = (androidx.compose.ui.unit.IntSize) obj;
                Density density27 = this.$density;
                long packedSize27 = androidx.compose.ui.unit.DpKt.DpSize(density27.R((int) (measurement27.a >> 32)), density27.R((int) (measurement27.a & 4294967295L)));
                float padding24 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize27));
                return Unit.INSTANCE;
            case 27:
                androidx.compose.ui.unit.IntSize measurement28 = (androidx.compose.ui.unit.IntSize) obj;
                Density density28 = this.$density;
                long packedSize28 = androidx.compose.ui.unit.DpKt.DpSize(density28.R((int) (measurement28.a >> 32)), density28.R((int) (measurement28.a & 4294967295L)));
                float padding25 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize28));
                return Unit.INSTANCE;
            case 28:
                androidx.compose.ui.unit.IntSize measurement29 = (androidx.compose.ui.unit.IntSize) obj;
                Density density29 = this.$density;
                long packedSize29 = androidx.compose.ui.unit.DpKt.DpSize(density29.R((int) (measurement29.a >> 32)), density29.R((int) (measurement29.a & 4294967295L)));
                float padding26 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize29));
                return Unit.INSTANCE;
            // Reached by index 29 and by every index outside 0 to 28; it performs exactly the
            // conversion and write of case 0.
            default:
                androidx.compose.ui.unit.IntSize measurement30 = (androidx.compose.ui.unit.IntSize) obj;
                Density density30 = this.$density;
                // Example: width 1 and height 0 pack to a = 4294967296 (1L << 32). The shift
                // yields 1 and the mask yields 0, so R is called with 1 and then with 0.
                long packedSize30 = androidx.compose.ui.unit.DpKt.DpSize(density30.R((int) (measurement30.a >> 32)), density30.R((int) (measurement30.a & 4294967295L)));
                float padding27 = ArticleComposables.cardPadding;
                // The write is the final step, so an exception thrown by R or DpKt.DpSize leaves
                // the state holding its earlier value.
                this.$val$size$delegate.setValue(new androidx.compose.ui.unit.DpSize(packedSize30));
                return Unit.INSTANCE;
        }
    }
}
