/*
 * A second set of thirty shared Function2 instances, with indexes 0 to 29, built the same way as
 * ComposableSingletonsA and behaving the same way. invoke casts its first argument to Composer and
 * reads the second as a Number. It calls R() on the composer when the flags masked with 11 equal 2
 * and B() returns true, and it returns Unit.INSTANCE. Every case of the switch, default included,
 * has this body, so the index only tells instances apart. The class holds no mutable state, and
 * each instance is built once at class initialization.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2, so arguments arrive as Object and invoke must cast them itself.
 */
public final class ComposableSingletonsB implements Function2 {
    /**
     * INSTANCE_n is constructed with index n; all thirty are created together when the class is
     * first initialized.
     */
    public static final ComposableSingletonsB INSTANCE_0 = new ComposableSingletonsB(0);
    public static final ComposableSingletonsB INSTANCE_1 = new ComposableSingletonsB(1);
    public static final ComposableSingletonsB INSTANCE_2 = new ComposableSingletonsB(2);
    public static final ComposableSingletonsB INSTANCE_3 = new ComposableSingletonsB(3);
    public static final ComposableSingletonsB INSTANCE_4 = new ComposableSingletonsB(4);
    public static final ComposableSingletonsB INSTANCE_5 = new ComposableSingletonsB(5);
    public static final ComposableSingletonsB INSTANCE_6 = new ComposableSingletonsB(6);
    public static final ComposableSingletonsB INSTANCE_7 = new ComposableSingletonsB(7);
    public static final ComposableSingletonsB INSTANCE_8 = new ComposableSingletonsB(8);
    public static final ComposableSingletonsB INSTANCE_9 = new ComposableSingletonsB(9);
    public static final ComposableSingletonsB INSTANCE_10 = new ComposableSingletonsB(10);
    public static final ComposableSingletonsB INSTANCE_11 = new ComposableSingletonsB(11);
    public static final ComposableSingletonsB INSTANCE_12 = new ComposableSingletonsB(12);
    public static final ComposableSingletonsB INSTANCE_13 = new ComposableSingletonsB(13);
    public static final ComposableSingletonsB INSTANCE_14 = new ComposableSingletonsB(14);
    public static final ComposableSingletonsB INSTANCE_15 = new ComposableSingletonsB(15);
    public static final ComposableSingletonsB INSTANCE_16 = new ComposableSingletonsB(16);
    public static final ComposableSingletonsB INSTANCE_17 = new ComposableSingletonsB(17);
    public static final ComposableSingletonsB INSTANCE_18 = new ComposableSingletonsB(18);
    public static final ComposableSingletonsB INSTANCE_19 = new ComposableSingletonsB(19);
    public static final ComposableSingletonsB INSTANCE_20 = new ComposableSingletonsB(20);
    public static final ComposableSingletonsB INSTANCE_21 = new ComposableSingletonsB(21);
    public static final ComposableSingletonsB INSTANCE_22 = new ComposableSingletonsB(22);
    public static final ComposableSingletonsB INSTANCE_23 = new ComposableSingletonsB(23);
    public static final ComposableSingletonsB INSTANCE_24 = new ComposableSingletonsB(24);
    public static final ComposableSingletonsB INSTANCE_25 = new ComposableSingletonsB(25);
    public static final ComposableSingletonsB INSTANCE_26 = new ComposableSingletonsB(26);
    public static final ComposableSingletonsB INSTANCE_27 = new ComposableSingletonsB(27);
    public static final ComposableSingletonsB INSTANCE_28 = new ComposableSingletonsB(28);
    public static final ComposableSingletonsB INSTANCE_29 = new ComposableSingletonsB(29);
    /**
     * Final and set once in the constructor, it only selects a switch case, and all cases behave
     * alike.
     */
    public final int index;

    /**
     * Any int is accepted; values outside 0 to 28 reach the default case.
     */
    public ComposableSingletonsB(int i) {
        this.index = i;
    }

    /**
     * $composer must be a Composer and $changed a Number, or the casts throw ClassCastException. A
     * null $changed throws NullPointerException when intValue() is called. A null $composer passes
     * the cast but throws once the mask test passes and B() is called on it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // No case breaks or falls through; every branch ends in its own return.
        switch (this.index) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                // Mask 11 is 1011 in binary, so the test passes only when bit 1 is set and bits 0
                // and 3 are clear. For example 2 and 6 pass (6 & 11 = 2), while 1, 3, 8 and 10
                // fail. The && evaluates B() only once the mask test has passed.
                if ((((Number) $changed).intValue() & 11) == 2 && $composer2.B()) {
                    // R() is reached only when both tests pass, and it is the last call before the
                    // return.
                    $composer2.R();
                }
                // The return value is Unit.INSTANCE on every path, so callers cannot tell from it
                // whether R() was called.
                return Unit.INSTANCE;
            // Case 1 is a copy of case 0; editing one case alone would make that index behave
            // differently from the rest.
            case 1:
                Composer $composer3 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer3.B()) {
                    $composer3.R();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer4 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer4.B()) {
                    $composer4.R();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer5 = (Composer) $composer;
                // With flags 0 the mask gives 0, so this case returns without calling B() or R().
                if ((((Number) $changed).intValue() & 11) == 2 && $composer5.B()) {
                    $composer5.R();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer6 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer6.B()) {
                    $composer6.R();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer7 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer7.B()) {
                    $composer7.R();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer8 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer8.B()) {
                    $composer8.R();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer9 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer9.B()) {
                    $composer9.R();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer10 = (Composer) $composer;
                // Flags 34 (binary 100010) give 34 & 11 = 2 and pass, since bits 5 and up are
                // outside the mask.
                if ((((Number) $changed).intValue() & 11) == 2 && $composer10.B()) {
                    $composer10.R();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer11 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer11.B()) {
                    $composer11.R();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer12 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer12.B()) {
                    $composer12.R();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer13 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer13.B()) {
                    $composer13.R();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer14 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer14.B()) {
                    $composer14.R();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer15 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer15.B()) {
                    $composer15.R();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer16 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer16.B()) {
                    $composer16.R();
                }
                return Unit.INSTANCE;
            case 15:
                Composer $composer17 = (Composer) $composer;
                // A flags value with bit 3 set, such as 14 (binary 1110), gives 14 & 11 = 10 and
                // fails even though bit 1 is set.
                if ((((Number) $changed).intValue() & 11) == 2 && $composer17.B()) {
                    $composer17.R();
                }
                return Unit.INSTANCE;
            case 16:
                Composer $composer18 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer18.B()) {
                    $composer18.R();
                }
                return Unit.INSTANCE;
            case 17:
                Composer $composer19 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer19.B()) {
                    $composer19.R();
                }
                return Unit.INSTANCE;
            case 18:
                Composer $composer20 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer20.B()) {
                    $composer20.R();
                }
                return Unit.INSTANCE;
            case 19:
                Composer $composer21 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer21.B()) {
                    $composer21.R();
                }
                return Unit.INSTANCE;
            case 20:
                Composer $composer22 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer22.B()) {
                    $composer22.R();
                }
                return Unit.INSTANCE;
            case 21:
                Composer $composer23 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer23.B()) {
                    $composer23.R();
                }
                return Unit.INSTANCE;
            case 22:
                Composer $composer24 = (Composer) $composer;
                // Every case casts the first argument before reading the flags, so a non-Composer
                // argument fails first even when the flags would not pass.
                if ((((Number) $changed).intValue() & 11) == 2 && $composer24.B()) {
                    $composer24.R();
                }
                return Unit.INSTANCE;
            case 23:
                Composer $composer25 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer25.B()) {
                    $composer25.R();
                }
                return Unit.INSTANCE;
            case 24:
                Composer $composer26 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer26.B()) {
                    $composer26.R();
                }
                return Unit.INSTANCE;
            case 25:
                Composer $composer27 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer27.B()) {
                    $composer27.R();
                }
                return Unit.INSTANCE;
            case 26:
                Composer $composer28 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer28.B()) {
                    $composer28.R();
                }
                return Unit.INSTANCE;
            case 27:
                Composer $composer29 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer29.B()) {
                    $composer29.R();
                }
                return Unit.INSTANCE;
            case 28:
                Composer $composer30 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && $composer30.B()) {
                    $composer30.R();
                }
                return Unit.INSTANCE;
            // Index 29 lands here, as does any index outside 0 to 28 that a caller passes to the
            // public constructor; the body is the same as in the listed cases.
            default:
                Composer $composer31 = (Composer) $composer;
                // Flags -1 (all bits set) give -1 & 11 = 11, which fails the test, so B() is not
                // called.
                if ((((Number) $changed).intValue() & 11) == 2 && $composer31.B()) {
                    $composer31.R();
                }
                return Unit.INSTANCE;
        }
    }
}
