package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance holds the density and the target state. Each invoke decodes a packed measurement
 * and writes a freshly built m1.h_2 into that state.
 */
public final class SizeStateUpdater implements Function1 {
    public final Density $density;
    /**
     * This state is written on every call, never read here, and the value is replaced rather than
     * changed in place.
     */
    public final MutableState $val$size$delegate;
    /**
     * This selects a case, but every case stores the same result, so it only matters for which
     * branch runs. Values outside 0 to 28 use the default branch.
     */
    public final int index;

    /**
     * The density and state are captured once here and stay fixed for the life of the instance.
     */
    public SizeStateUpdater(Density density, MutableState mutableState, int i) {
        this.index = i;
        this.$density = density;
        this.$val$size$delegate = mutableState;
    }

    // Converts both halves of the packed pixel size with the density and stores the result in the state.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be an m1.l_2. Null or any other type throws before the state is touched, so a
        // failed call leaves the old value in place.
        switch (this.index) {
            case 0:
                // Field a packs two 32-bit values into one long, with the first value in the high
                // half and the second in the low half.
                m1.l_2 measurement = (m1.l_2) obj;
                Density density = this.$density;
                // The high half is read by shifting right 32, and the low half by masking with
                // 4294967295L, which is 2^32 - 1. For example, a = 0x000000C8_00000064 gives 200
                // and 100. A low half of 0xFFFFFFFF casts to -1, because the int cast treats bit
                // 31 as a sign. The high value must be passed first, since swapping the two
                // arguments would transpose the pair. R is called once per half, so twice per
                // call.
                long packedSize = Dc.h_2.F(density.R((int) (measurement.a >> 32)), density.R((int) (4294967295L & measurement.a)));
                // The state is written only after both halves are converted. A throw during
                // conversion therefore leaves the state unchanged.
                this.$val$size$delegate.setValue(new m1.h_2(packedSize));
                return Unit.INSTANCE;
            case 1:
                m1.l_2 measurement2 = (m1.l_2) obj;
                Density density2 = this.$density;
                long packedSize2 = Dc.h_2.F(density2.R((int) (measurement2.a >> 32)), density2.R((int) (4294967295L & measurement2.a)));
                this.$val$size$delegate.setValue(new m1.h_2(packedSize2));
                return Unit.INSTANCE;
            case 2:
                m1.l_2 measurement3 = (m1.l_2) obj;
                Density density3 = this.$density;
                long packedSize3 = Dc.h_2.F(density3.R((int) (measurement3.a >> 32)), density3.R((int) (4294967295L & measurement3.a)));
                this.$val$size$delegate.setValue(new m1.h_2(packedSize3));
                return Unit.INSTANCE;
            case 3:
                m1.l_2 measurement4 = (m1.l_2) obj;
                Density density4 = this.$density;
                // The mask is written on the other side of the & here, but a & mask and mask & a
                // give the same bits, so this matches cases 0 to 2.
                long packedSize4 = Dc.h_2.F(density4.R((int) (measurement4.a >> 32)), density4.R((int) (measurement4.a & 4294967295L)));
                float padding = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize4));
                return Unit.INSTANCE;
            case 4:
                m1.l_2 measurement5 = (m1.l_2) obj;
                Density density5 = this.$density;
                long packedSize5 = Dc.h_2.F(density5.R((int) (measurement5.a >> 32)), density5.R((int) (measurement5.a & 4294967295L)));
                float padding2 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize5));
                return Unit.INSTANCE;
            case 5:
                m1.l_2 measurement6 = (m1.l_2) obj;
                Density density6 = this.$density;
                long packedSize6 = Dc.h_2.F(density6.R((int) (measurement6.a >> 32)), density6.R((int) (measurement6.a & 4294967295L)));
                float padding3 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize6));
                return Unit.INSTANCE;
            case 6:
                m1.l_2 measurement7 = (m1.l_2) obj;
                Density density7 = this.$density;
                long packedSize7 = Dc.h_2.F(density7.R((int) (measurement7.a >> 32)), density7.R((int) (measurement7.a & 4294967295L)));
                float padding4 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize7));
                return Unit.INSTANCE;
            case 7:
                m1.l_2 measurement8 = (m1.l_2) obj;
                Density density8 = this.$density;
                long packedSize8 = Dc.h_2.F(density8.R((int) (measurement8.a >> 32)), density8.R((int) (measurement8.a & 4294967295L)));
                float padding5 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize8));
                return Unit.INSTANCE;
            case 8:
                m1.l_2 measurement9 = (m1.l_2) obj;
                Density density9 = this.$density;
                long packedSize9 = Dc.h_2.F(density9.R((int) (measurement9.a >> 32)), density9.R((int) (measurement9.a & 4294967295L)));
                float padding6 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize9));
                return Unit.INSTANCE;
            case 9:
                m1.l_2 measurement10 = (m1.l_2) obj;
                Density density10 = this.$density;
                long packedSize10 = Dc.h_2.F(density10.R((int) (measurement10.a >> 32)), density10.R((int) (measurement10.a & 4294967295L)));
                float padding7 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize10));
                return Unit.INSTANCE;
            case 10:
                m1.l_2 measurement11 = (m1.l_2) obj;
                Density density11 = this.$density;
                long packedSize11 = Dc.h_2.F(density11.R((int) (measurement11.a >> 32)), density11.R((int) (measurement11.a & 4294967295L)));
                float padding8 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize11));
                return Unit.INSTANCE;
            case 11:
                m1.l_2 measurement12 = (m1.l_2) obj;
                Density density12 = this.$density;
                long packedSize12 = Dc.h_2.F(density12.R((int) (measurement12.a >> 32)), density12.R((int) (measurement12.a & 4294967295L)));
                float padding9 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize12));
                return Unit.INSTANCE;
            case 12:
                m1.l_2 measurement13 = (m1.l_2) obj;
                Density density13 = this.$density;
                long packedSize13 = Dc.h_2.F(density13.R((int) (measurement13.a >> 32)), density13.R((int) (measurement13.a & 4294967295L)));
                float padding10 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize13));
                return Unit.INSTANCE;
            case 13:
                m1.l_2 measurement14 = (m1.l_2) obj;
                Density density14 = this.$density;
                long packedSize14 = Dc.h_2.F(density14.R((int) (measurement14.a >> 32)), density14.R((int) (measurement14.a & 4294967295L)));
                float padding11 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize14));
                return Unit.INSTANCE;
            case 14:
                m1.l_2 measurement15 = (m1.l_2) obj;
                Density density15 = this.$density;
                long packedSize15 = Dc.h_2.F(density15.R((int) (measurement15.a >> 32)), density15.R((int) (measurement15.a & 4294967295L)));
                float padding12 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize15));
                return Unit.INSTANCE;
            case 15:
                m1.l_2 measurement16 = (m1.l_2) obj;
                Density density16 = this.$density;
                long packedSize16 = Dc.h_2.F(density16.R((int) (measurement16.a >> 32)), density16.R((int) (measurement16.a & 4294967295L)));
                float padding13 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize16));
                return Unit.INSTANCE;
            case 16:
                m1.l_2 measurement17 = (m1.l_2) obj;
                Density density17 = this.$density;
                long packedSize17 = Dc.h_2.F(density17.R((int) (measurement17.a >> 32)), density17.R((int) (measurement17.a & 4294967295L)));
                float padding14 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize17));
                return Unit.INSTANCE;
            case 17:
                m1.l_2 measurement18 = (m1.l_2) obj;
                Density density18 = this.$density;
                long packedSize18 = Dc.h_2.F(density18.R((int) (measurement18.a >> 32)), density18.R((int) (measurement18.a & 4294967295L)));
                float padding15 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize18));
                return Unit.INSTANCE;
            case 18:
                m1.l_2 measurement19 = (m1.l_2) obj;
                Density density19 = this.$density;
                long packedSize19 = Dc.h_2.F(density19.R((int) (measurement19.a >> 32)), density19.R((int) (measurement19.a & 4294967295L)));
                float padding16 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize19));
                return Unit.INSTANCE;
            case 19:
                m1.l_2 measurement20 = (m1.l_2) obj;
                Density density20 = this.$density;
                long packedSize20 = Dc.h_2.F(density20.R((int) (measurement20.a >> 32)), density20.R((int) (measurement20.a & 4294967295L)));
                float padding17 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize20));
                return Unit.INSTANCE;
            case 20:
                m1.l_2 measurement21 = (m1.l_2) obj;
                Density density21 = this.$density;
                long packedSize21 = Dc.h_2.F(density21.R((int) (measurement21.a >> 32)), density21.R((int) (measurement21.a & 4294967295L)));
                float padding18 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize21));
                return Unit.INSTANCE;
            case 21:
                m1.l_2 measurement22 = (m1.l_2) obj;
                Density density22 = this.$density;
                long packedSize22 = Dc.h_2.F(density22.R((int) (measurement22.a >> 32)), density22.R((int) (measurement22.a & 4294967295L)));
                float padding19 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize22));
                return Unit.INSTANCE;
            case 22:
                m1.l_2 measurement23 = (m1.l_2) obj;
                Density density23 = this.$density;
                long packedSize23 = Dc.h_2.F(density23.R((int) (measurement23.a >> 32)), density23.R((int) (measurement23.a & 4294967295L)));
                float padding20 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize23));
                return Unit.INSTANCE;
            case 23:
                m1.l_2 measurement24 = (m1.l_2) obj;
                Density density24 = this.$density;
                long packedSize24 = Dc.h_2.F(density24.R((int) (measurement24.a >> 32)), density24.R((int) (measurement24.a & 4294967295L)));
                float padding21 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize24));
                return Unit.INSTANCE;
            case 24:
                m1.l_2 measurement25 = (m1.l_2) obj;
                Density density25 = this.$density;
                long packedSize25 = Dc.h_2.F(density25.R((int) (measurement25.a >> 32)), density25.R((int) (measurement25.a & 4294967295L)));
                float padding22 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize25));
                return Unit.INSTANCE;
            case 25:
                m1.l_2 measurement26 = (m1.l_2) obj;
                Density density26 = this.$density;
                long packedSize26 = Dc.h_2.F(density26.R((int) (measurement26.a >> 32)), density26.R((int) (measurement26.a & 4294967295L)));
                float padding23 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize26));
                return Unit.INSTANCE;
            case 26:
                m1.l_2 measurement27 = (m1.l_2) obj;
                Density density27 = this.$density;
                long packedSize27 = Dc.h_2.F(density27.R((int) (measurement27.a >> 32)), density27.R((int) (measurement27.a & 4294967295L)));
                float padding24 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize27));
                return Unit.INSTANCE;
            case 27:
                m1.l_2 measurement28 = (m1.l_2) obj;
                Density density28 = this.$density;
                long packedSize28 = Dc.h_2.F(density28.R((int) (measurement28.a >> 32)), density28.R((int) (measurement28.a & 4294967295L)));
                float padding25 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize28));
                return Unit.INSTANCE;
            case 28:
                m1.l_2 measurement29 = (m1.l_2) obj;
                Density density29 = this.$density;
                long packedSize29 = Dc.h_2.F(density29.R((int) (measurement29.a >> 32)), density29.R((int) (measurement29.a & 4294967295L)));
                float padding26 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize29));
                return Unit.INSTANCE;
            // This branch handles index 29 and any out-of-range index, and it decodes and stores
            // exactly as the numbered cases do.
            default:
                m1.l_2 measurement30 = (m1.l_2) obj;
                Density density30 = this.$density;
                long packedSize30 = Dc.h_2.F(density30.R((int) (measurement30.a >> 32)), density30.R((int) (measurement30.a & 4294967295L)));
                float padding27 = ArticleComposables.cardPadding;
                this.$val$size$delegate.setValue(new m1.h_2(packedSize30));
                return Unit.INSTANCE;
        }
    }
}
