/*
 * Holds thirty shared, stateless instances of a two-argument function, EMPTY_0 to EMPTY_29, each
 * built with its own kind from 0 to 29. Calling invoke switches on kind, yet every branch runs the
 * same steps. It casts the first argument to Composer and masks the integer value of the second
 * with 11. When that gives 2 and the composer reports skipping, it calls skipToGroupEnd; otherwise
 * it does nothing. Each branch returns Unit.INSTANCE and nothing is drawn or stored, so which
 * instance a caller picks changes no behaviour.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so arguments arrive as Object and are checked only by
 * the casts inside invoke; a caller passing other types fails at run time, not at compile time.
 */
public final class ComposableSingleton2 implements Function2 {
    /**
     * Instances are created once when the class is initialised and can be shared freely, since the
     * only field, kind, is final and invoke keeps no state between calls.
     */
    public static final ComposableSingleton2 EMPTY_0 = new ComposableSingleton2(0);
    public static final ComposableSingleton2 EMPTY_1 = new ComposableSingleton2(1);
    public static final ComposableSingleton2 EMPTY_2 = new ComposableSingleton2(2);
    public static final ComposableSingleton2 EMPTY_3 = new ComposableSingleton2(3);
    public static final ComposableSingleton2 EMPTY_4 = new ComposableSingleton2(4);
    public static final ComposableSingleton2 EMPTY_5 = new ComposableSingleton2(5);
    public static final ComposableSingleton2 EMPTY_6 = new ComposableSingleton2(6);
    public static final ComposableSingleton2 EMPTY_7 = new ComposableSingleton2(7);
    public static final ComposableSingleton2 EMPTY_8 = new ComposableSingleton2(8);
    public static final ComposableSingleton2 EMPTY_9 = new ComposableSingleton2(9);
    public static final ComposableSingleton2 EMPTY_10 = new ComposableSingleton2(10);
    public static final ComposableSingleton2 EMPTY_11 = new ComposableSingleton2(11);
    public static final ComposableSingleton2 EMPTY_12 = new ComposableSingleton2(12);
    public static final ComposableSingleton2 EMPTY_13 = new ComposableSingleton2(13);
    public static final ComposableSingleton2 EMPTY_14 = new ComposableSingleton2(14);
    public static final ComposableSingleton2 EMPTY_15 = new ComposableSingleton2(15);
    public static final ComposableSingleton2 EMPTY_16 = new ComposableSingleton2(16);
    public static final ComposableSingleton2 EMPTY_17 = new ComposableSingleton2(17);
    public static final ComposableSingleton2 EMPTY_18 = new ComposableSingleton2(18);
    public static final ComposableSingleton2 EMPTY_19 = new ComposableSingleton2(19);
    public static final ComposableSingleton2 EMPTY_20 = new ComposableSingleton2(20);
    public static final ComposableSingleton2 EMPTY_21 = new ComposableSingleton2(21);
    public static final ComposableSingleton2 EMPTY_22 = new ComposableSingleton2(22);
    public static final ComposableSingleton2 EMPTY_23 = new ComposableSingleton2(23);
    public static final ComposableSingleton2 EMPTY_24 = new ComposableSingleton2(24);
    public static final ComposableSingleton2 EMPTY_25 = new ComposableSingleton2(25);
    public static final ComposableSingleton2 EMPTY_26 = new ComposableSingleton2(26);
    public static final ComposableSingleton2 EMPTY_27 = new ComposableSingleton2(27);
    public static final ComposableSingleton2 EMPTY_28 = new ComposableSingleton2(28);
    /**
     * The last of the thirty instances; together they cover kinds 0 to 29 with no gaps and no
     * duplicates.
     */
    public static final ComposableSingleton2 EMPTY_29 = new ComposableSingleton2(29);
    /**
     * Selects the switch branch in invoke: values 0 to 28 hit a matching case, and any other value
     * goes to default, including 29, negatives or anything a caller passes to the public
     * constructor.
     */
    public final int kind;

    /**
     * Stores kind without checking its range; an out-of-range value still runs the default branch,
     * whose body matches the numbered cases.
     */
    public ComposableSingleton2(int kind) {
        this.kind = kind;
    }

    // Every variant is an empty composable body that only skips when nothing changed
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch only picks a branch, and since every branch is identical, removing a case
        // just routes that kind to default with the same result. A branch edited to differ would
        // apply only to the instance whose kind matches it.
        switch (kind) {
            case 0: {
                // The first argument must be a Composer and the second a Number. A wrong type
                // throws ClassCastException, and a null second argument throws
                // NullPointerException when unboxed.
                Composer composer = (Composer) obj;
                // The mask 11 keeps bits 0, 1 and 3 and drops the rest, so the test holds only
                // when bit 1 is set and bits 0 and 3 are clear: 2 gives 2 and passes, 6 gives 2
                // and passes because bit 2 is ignored, 3 gives 3 and fails, 10 gives 10 and fails.
                // Because && short-circuits, getSkipping is only asked when the mask test passes,
                // so a null first argument, which the cast itself accepts, throws only then.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    // Moves the composer to the end of the current group; there is no early return
                    // after it, so control falls through to the same return as the non-skipping
                    // path.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is the single value of Kotlin's Unit type, so callers going
                // through Function2 always get a non-null object back.
                return Unit.INSTANCE;
            }
            // Cases 1 to 28 repeat the case 0 body line for line; an edit to one branch affects
            // only the instance whose kind matches it.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches kind 29 and every value outside 0 to 28, running the same cast, mask test
            // and skip as the numbered cases.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
