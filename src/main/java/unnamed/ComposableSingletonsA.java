/*
 * Thirty prebuilt Function2 instances, one for each index from 0 to 29, each usable as a
 * composable lambda body that draws nothing. invoke switches on index, but every case, default
 * included, runs the same body: cast the first argument to Composer, test the changed flags,
 * possibly call R() on it, and return Unit.INSTANCE. The index therefore changes no behavior and
 * only gives each instance its own identity. The instances are created once when the class is
 * initialized and hold no other state, so one instance can be reused across calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so the compiler checks no argument types; the casts inside invoke
 * are the only checks.
 */
public final class ComposableSingletonsA implements Function2 {
    /**
     * Static finals are built in declaration order during class initialization, so each INSTANCE_n
     * exists before any code in this class can read it, and INSTANCE_n always has index n.
     */
    public static final ComposableSingletonsA INSTANCE_0 = new ComposableSingletonsA(0);
    public static final ComposableSingletonsA INSTANCE_1 = new ComposableSingletonsA(1);
    public static final ComposableSingletonsA INSTANCE_2 = new ComposableSingletonsA(2);
    public static final ComposableSingletonsA INSTANCE_3 = new ComposableSingletonsA(3);
    public static final ComposableSingletonsA INSTANCE_4 = new ComposableSingletonsA(4);
    public static final ComposableSingletonsA INSTANCE_5 = new ComposableSingletonsA(5);
    public static final ComposableSingletonsA INSTANCE_6 = new ComposableSingletonsA(6);
    public static final ComposableSingletonsA INSTANCE_7 = new ComposableSingletonsA(7);
    public static final ComposableSingletonsA INSTANCE_8 = new ComposableSingletonsA(8);
    public static final ComposableSingletonsA INSTANCE_9 = new ComposableSingletonsA(9);
    public static final ComposableSingletonsA INSTANCE_10 = new ComposableSingletonsA(10);
    public static final ComposableSingletonsA INSTANCE_11 = new ComposableSingletonsA(11);
    public static final ComposableSingletonsA INSTANCE_12 = new ComposableSingletonsA(12);
    public static final ComposableSingletonsA INSTANCE_13 = new ComposableSingletonsA(13);
    public static final ComposableSingletonsA INSTANCE_14 = new ComposableSingletonsA(14);
    public static final ComposableSingletonsA INSTANCE_15 = new ComposableSingletonsA(15);
    public static final ComposableSingletonsA INSTANCE_16 = new ComposableSingletonsA(16);
    public static final ComposableSingletonsA INSTANCE_17 = new ComposableSingletonsA(17);
    public static final ComposableSingletonsA INSTANCE_18 = new ComposableSingletonsA(18);
    public static final ComposableSingletonsA INSTANCE_19 = new ComposableSingletonsA(19);
    public static final ComposableSingletonsA INSTANCE_20 = new ComposableSingletonsA(20);
    public static final ComposableSingletonsA INSTANCE_21 = new ComposableSingletonsA(21);
    public static final ComposableSingletonsA INSTANCE_22 = new ComposableSingletonsA(22);
    public static final ComposableSingletonsA INSTANCE_23 = new ComposableSingletonsA(23);
    public static final ComposableSingletonsA INSTANCE_24 = new ComposableSingletonsA(24);
    public static final ComposableSingletonsA INSTANCE_25 = new ComposableSingletonsA(25);
    public static final ComposableSingletonsA INSTANCE_26 = new ComposableSingletonsA(26);
    public static final ComposableSingletonsA INSTANCE_27 = new ComposableSingletonsA(27);
    public static final ComposableSingletonsA INSTANCE_28 = new ComposableSingletonsA(28);
    public static final ComposableSingletonsA INSTANCE_29 = new ComposableSingletonsA(29);
    /**
     * Chooses the switch case in invoke; since every case runs the same code, two instances with
     * different index values act identically.
     */
    public final int index;

    /**
     * The constructor is public and takes any int, so callers can make instances beyond the thirty
     * constants; an index such as -1 or 30 falls to the default case and still behaves the same.
     */
    public ComposableSingletonsA(int i) {
        this.index = i;
    }

    /**
     * $composer must be a Composer and $changed must be a Number, or the casts throw
     * ClassCastException. A null $changed throws NullPointerException at intValue().
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // Cases 0 to 28 are listed and 29 goes to default; each branch returns, so none falls
        // through to the next.
        switch (this.index) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                // 11 is binary 1011, so the test keeps bits 0, 1 and 3 of the flags and needs
                // exactly bit 1 set among them; bit 2 and bits above 3 are ignored. Worked: 2
                // gives 2 and 6 gives 6 & 11 = 2, so both pass; 3 gives 3 and 10 gives 10, so both
                // fail. Because of &&, B() runs only after the mask test passes.
                if ((((Number) $changed).intValue() & 11) == 2 && $composer2.B()) {
                    // When the mask test fails, no method is called on the composer; when B()
                    // returns false, B() is the only call made.
                    $composer2.R();
                }
                // The result is Unit.INSTANCE whichever path was taken, so the return value says
                // nothing about whether R() ran.
                return Unit.INSTANCE;
            // Case 1 repeats case 0 step for step; a change meant for all instances has to be made
            // in every case and in default.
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
            // The cast to Composer happens before the flags are read, so a wrong first argument
            // throws ClassCastException even when the flags would fail the mask.
            case 3:
                Composer $composer5 = (Composer) $composer;
                // Worked for this case with flags 0: 0 & 11 = 0, not 2, so B() is never called and
                // the case only returns.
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
            // Case 10 has the same body; a larger flags value such as 18 (binary 10010) gives 18 &
            // 11 = 2 and passes, because bit 4 lies outside the mask.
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
            // The local Composer variables are distinct in each case but hold the same reference;
            // nothing is kept between calls.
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
            // Flags 7 (binary 0111) give 7 & 11 = 3, so here too B() is skipped: having bit 0 set
            // is enough to fail.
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
            // Default serves index 29 and any index outside 0 to 28, with the same body as the
            // listed cases.
            default:
                Composer $composer31 = (Composer) $composer;
                // Negative flags keep their low bits in two's complement, so -2 (binary ...1110)
                // gives -2 & 11 = 10 and fails the test.
                if ((((Number) $changed).intValue() & 11) == 2 && $composer31.B()) {
                    $composer31.R();
                }
                return Unit.INSTANCE;
        }
    }
}
