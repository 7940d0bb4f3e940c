/*
 * Provides thirty shared Function2 instances, lambda0 to lambda29, that serve as composable bodies
 * with no content of their own. Calling invoke casts arg1 to a Composer and reads arg2 as an int
 * mask. When the mask test passes it calls c.B(), and if that returns true it calls c.R(); every
 * path returns Unit.INSTANCE. The switch on kind picks among branches whose bodies are identical,
 * so any instance gives the same outcome for the same arguments. ComposableLambdaCache wraps
 * lambda0 to lambda17 in ComposableLambdaImpl fields, so changing a body here changes those
 * wrappers too.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke takes and returns Object, and argument types are checked
 * only by casts at run time.
 */
public final class SkippableLambda implements Function2 {
    /**
     * Set once by the constructor and read only by the switch in invoke. Because all branches
     * match, it changes which case runs but not the result.
     */
    public final int kind;

    /**
     * Accepts any int, including negatives, without a range check. Values outside 0 to 28 select
     * the default branch.
     */
    public SkippableLambda(int kind) { this.kind = kind; }

    /**
     * The thirty instances are created in textual order during class initialization. The first
     * access to any of them builds all thirty, and every later read returns the same object.
     */
    public static final SkippableLambda lambda0 = new SkippableLambda(0);
    public static final SkippableLambda lambda1 = new SkippableLambda(1);
    public static final SkippableLambda lambda2 = new SkippableLambda(2);
    public static final SkippableLambda lambda3 = new SkippableLambda(3);
    public static final SkippableLambda lambda4 = new SkippableLambda(4);
    public static final SkippableLambda lambda5 = new SkippableLambda(5);
    public static final SkippableLambda lambda6 = new SkippableLambda(6);
    public static final SkippableLambda lambda7 = new SkippableLambda(7);
    public static final SkippableLambda lambda8 = new SkippableLambda(8);
    public static final SkippableLambda lambda9 = new SkippableLambda(9);
    public static final SkippableLambda lambda10 = new SkippableLambda(10);
    public static final SkippableLambda lambda11 = new SkippableLambda(11);
    public static final SkippableLambda lambda12 = new SkippableLambda(12);
    public static final SkippableLambda lambda13 = new SkippableLambda(13);
    public static final SkippableLambda lambda14 = new SkippableLambda(14);
    public static final SkippableLambda lambda15 = new SkippableLambda(15);
    public static final SkippableLambda lambda16 = new SkippableLambda(16);
    public static final SkippableLambda lambda17 = new SkippableLambda(17);
    public static final SkippableLambda lambda18 = new SkippableLambda(18);
    public static final SkippableLambda lambda19 = new SkippableLambda(19);
    public static final SkippableLambda lambda20 = new SkippableLambda(20);
    public static final SkippableLambda lambda21 = new SkippableLambda(21);
    public static final SkippableLambda lambda22 = new SkippableLambda(22);
    public static final SkippableLambda lambda23 = new SkippableLambda(23);
    public static final SkippableLambda lambda24 = new SkippableLambda(24);
    public static final SkippableLambda lambda25 = new SkippableLambda(25);
    public static final SkippableLambda lambda26 = new SkippableLambda(26);
    public static final SkippableLambda lambda27 = new SkippableLambda(27);
    public static final SkippableLambda lambda28 = new SkippableLambda(28);
    public static final SkippableLambda lambda29 = new SkippableLambda(29);

    /**
     * arg1 must be a androidx.compose.runtime.Composer and arg2 a Number, or the cast throws ClassCastException. A null arg2
     * throws NullPointerException before arg1 is touched. A null arg1 only fails once the mask
     * test passes, since c.B() is its first use. Every path returns Unit.INSTANCE.
     */
    @Override public final Object invoke(Object arg1, Object arg2) {
        // Cases 0 to 28 each have their own label, and 29 shares default with every other value.
        // So lambda29, or an instance built with -1 or 100, runs the default body.
        switch (this.kind) {
            case 0: {
                // This cast runs before arg2 is read, so a non-Composer arg1 throws
                // ClassCastException even when arg2 is also null or of the wrong type.
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // With arg2 = 2 the mask gives 2 & 0xB = 2, so c.B() is called. c.R() follows only
                // if c.B() returns true; otherwise the method returns with nothing else done.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // With arg2 = 0 the mask gives 0 and the && stops before c.B(). c is never
                // dereferenced, so even a null arg1 returns Unit.INSTANCE here.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // Bits above bit 3 are ignored: 18 is binary 10010, and 18 & 0xB = 2, so 18 passes
                // the same test as 2.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // Bit 2 is also ignored, so 4 gives 4 & 0xB = 0 and fails, while 6 gives 2 and
                // passes.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // A negative mask is tested on its two's-complement bits: -2 ends in binary 1110,
                // so -2 & 0xB = 10 and the test fails.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // A Long such as 4294967298 (2 to the 32 plus 2) is cut to its low 32 bits by
                // intValue, giving 2, so it passes the test.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // A Double is truncated toward zero by intValue. So 2.9 becomes 2 and passes,
                // while -0.5 becomes 0 and fails.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // Setting bit 0 or bit 3 alongside bit 1 fails the test: 3 & 0xB = 3 and 11 & 0xB
                // = 11.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // c.B() runs only after the mask matches, so any side effect it has happens only
                // for masks whose low bits give 2, as in 2, 6, 18 or 22.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // If c.B() returns false, the branch skips c.R() and falls through to the return,
                // the same as a failed mask test.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // Integer.MIN_VALUE plus 2 has low bits 0010, so it also passes; the sign bit
                // plays no part in the test.
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                return Unit.INSTANCE;
            }
            // Handles kind 29 and any value not matched above, with the same body as cases 0 to
            // 28.
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && c.B()) {
                    c.R();
                }
                // Returned on every path, whichever branch ran and whether or not c.R() was
                // called, so callers always receive Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }

}
