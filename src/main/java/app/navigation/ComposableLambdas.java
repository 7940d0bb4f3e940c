/*
 * Provides thirty shared Function2 objects, each taking a Composer and a flags Number and
 * returning Unit. Whichever branch the switch picks, the body is the same. If the flags pass the
 * mask test and the composer reports it is skipping, the current group is skipped to its end.
 * Otherwise the call does nothing at all. The kind chosen at construction therefore never changes
 * what a call does.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Its only state is the final kind, set once in the constructor, so an instance never changes
 * after it is built.
 */
public final class ComposableLambdas implements Function2 {

    /**
     * Each constant holds the kind equal to its numeric suffix, from 0 to 29, and is built once
     * when the class is initialized.
     */
    public static final ComposableLambdas instance00 = new ComposableLambdas(0);
    public static final ComposableLambdas instance01 = new ComposableLambdas(1);
    public static final ComposableLambdas instance02 = new ComposableLambdas(2);
    public static final ComposableLambdas instance03 = new ComposableLambdas(3);
    public static final ComposableLambdas instance04 = new ComposableLambdas(4);
    public static final ComposableLambdas instance05 = new ComposableLambdas(5);
    public static final ComposableLambdas instance06 = new ComposableLambdas(6);
    public static final ComposableLambdas instance07 = new ComposableLambdas(7);
    public static final ComposableLambdas instance08 = new ComposableLambdas(8);
    public static final ComposableLambdas instance09 = new ComposableLambdas(9);
    public static final ComposableLambdas instance10 = new ComposableLambdas(10);
    public static final ComposableLambdas instance11 = new ComposableLambdas(11);
    public static final ComposableLambdas instance12 = new ComposableLambdas(12);
    public static final ComposableLambdas instance13 = new ComposableLambdas(13);
    public static final ComposableLambdas instance14 = new ComposableLambdas(14);
    public static final ComposableLambdas instance15 = new ComposableLambdas(15);
    public static final ComposableLambdas instance16 = new ComposableLambdas(16);
    public static final ComposableLambdas instance17 = new ComposableLambdas(17);
    public static final ComposableLambdas instance18 = new ComposableLambdas(18);
    public static final ComposableLambdas instance19 = new ComposableLambdas(19);
    public static final ComposableLambdas instance20 = new ComposableLambdas(20);
    public static final ComposableLambdas instance21 = new ComposableLambdas(21);
    public static final ComposableLambdas instance22 = new ComposableLambdas(22);
    public static final ComposableLambdas instance23 = new ComposableLambdas(23);
    public static final ComposableLambdas instance24 = new ComposableLambdas(24);
    public static final ComposableLambdas instance25 = new ComposableLambdas(25);
    public static final ComposableLambdas instance26 = new ComposableLambdas(26);
    public static final ComposableLambdas instance27 = new ComposableLambdas(27);
    public static final ComposableLambdas instance28 = new ComposableLambdas(28);
    /**
     * instance29 is the only constant with no explicit case; its kind reaches the default branch.
     */
    public static final ComposableLambdas instance29 = new ComposableLambdas(29);

    /** Lambda kind value (0–29). */
    public final int kind;

    /**
     * No range check is made. A kind below 0 or above 29, such as -1 or 30, is accepted and later
     * handled by the default branch, which behaves like every other kind.
     */
    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * The Composer must come first and the flags second, because every branch casts them in that
     * order. The result is always Unit.INSTANCE, never null, because every branch breaks to the
     * single return.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The switch only selects which of the identical blocks runs. No branch reads any field
        // other than kind.
        switch (kind) {
            case 0: {
                // arg1 must be a Composer and arg2 a Number. Otherwise the cast throws
                // ClassCastException, and a null arg2 throws NullPointerException at intValue.
                Composer composer = (Composer) arg1;
                // The mask 0x0B keeps bits 0, 1 and 3 of the flags, and the test passes only when
                // bit 1 alone of those is set. Flags 2 give 2 & 11 = 2, so the group is skipped
                // when getSkipping is true. Flags 3 give 3 because bit 0 is set, and flags 10
                // (binary 1010) give 10, so both fall through without skipping. Because of &&
                // short-circuiting, getSkipping is only consulted after the mask test passes.
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                // Without this break, control would fall into case 1 and repeat the test, possibly
                // calling skipToGroupEnd a second time.
                break;
            }
            case 1: {
                // A null arg1 passes this cast. It fails with NullPointerException only when the
                // mask test passes and getSkipping is then called on it.
                Composer composer = (Composer) arg1;
                // Cases 1 through 28 and the default repeat case 0's test and skip unchanged, so
                // the worked flags values above apply to each of them.
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Handles kind 29 and any out-of-range kind. Its body matches the explicit cases, so
            // an unexpected kind behaves the same way instead of failing.
            default: {
                Composer composer = (Composer) arg1;
                // If arg2 is a Double or Long, intValue narrows it first. For example, 2.9 becomes
                // 2 and passes the mask test.
                if ((((Number) arg2).intValue() & 0x0B) == 0x02 && composer.getSkipping()) {
                    // safe to skip composition
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Unit is returned whether or not the group was skipped, so the result does not reveal
        // which path ran.
        return Unit.INSTANCE;
    }
}
