/*
 * Supplies thirty shared Function2 instances, slot0 to slot29, each created once at class load and
 * told apart only by its index. Every instance runs the same body whatever its index: it casts the
 * first argument to a Composer, masks the integer second argument, and when the mask yields 2 and
 * the composer reports it is skipping, moves the composer to the end of its current group;
 * otherwise it does nothing. The key classes in this package hand particular slots to
 * ComposableLambdaImpl wrappers, and within them no slot is given to two wrappers.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable bodies, picked by index; each only skips its group when the composer allows it.
public final class ComposableSingleton implements Function2 {
    /**
     * Chooses the switch case in invoke and is set once by the constructor. Every case has the
     * same body, so the value changes only which branch runs, not what the call does.
     */
    public final int index;

    /**
     * The slot fields are created eagerly when the class initialises, in order 0 through 29, and
     * each gets its own index, so slotN.index is N.
     */
    public static final ComposableSingleton slot0 = new ComposableSingleton(0);
    public static final ComposableSingleton slot1 = new ComposableSingleton(1);
    public static final ComposableSingleton slot2 = new ComposableSingleton(2);
    public static final ComposableSingleton slot3 = new ComposableSingleton(3);
    public static final ComposableSingleton slot4 = new ComposableSingleton(4);
    public static final ComposableSingleton slot5 = new ComposableSingleton(5);
    public static final ComposableSingleton slot6 = new ComposableSingleton(6);
    public static final ComposableSingleton slot7 = new ComposableSingleton(7);
    public static final ComposableSingleton slot8 = new ComposableSingleton(8);
    public static final ComposableSingleton slot9 = new ComposableSingleton(9);
    public static final ComposableSingleton slot10 = new ComposableSingleton(10);
    public static final ComposableSingleton slot11 = new ComposableSingleton(11);
    public static final ComposableSingleton slot12 = new ComposableSingleton(12);
    public static final ComposableSingleton slot13 = new ComposableSingleton(13);
    public static final ComposableSingleton slot14 = new ComposableSingleton(14);
    public static final ComposableSingleton slot15 = new ComposableSingleton(15);
    public static final ComposableSingleton slot16 = new ComposableSingleton(16);
    public static final ComposableSingleton slot17 = new ComposableSingleton(17);
    public static final ComposableSingleton slot18 = new ComposableSingleton(18);
    public static final ComposableSingleton slot19 = new ComposableSingleton(19);
    public static final ComposableSingleton slot20 = new ComposableSingleton(20);
    public static final ComposableSingleton slot21 = new ComposableSingleton(21);
    public static final ComposableSingleton slot22 = new ComposableSingleton(22);
    public static final ComposableSingleton slot23 = new ComposableSingleton(23);
    public static final ComposableSingleton slot24 = new ComposableSingleton(24);
    public static final ComposableSingleton slot25 = new ComposableSingleton(25);
    public static final ComposableSingleton slot26 = new ComposableSingleton(26);
    public static final ComposableSingleton slot27 = new ComposableSingleton(27);
    public static final ComposableSingleton slot28 = new ComposableSingleton(28);
    /**
     * slot29 has no case of its own in invoke and falls to the default branch.
     */
    public static final ComposableSingleton slot29 = new ComposableSingleton(29);

    /**
     * Public, so callers may build further instances with any index; an index outside 0 to 28,
     * such as 29, -1 or 100, runs the default branch.
     */
    public ComposableSingleton(int index) {
        this.index = index;
    }

    /**
     * p1 must be a Composer and p2 a Number. Anything else throws ClassCastException, and a null
     * p2 throws NullPointerException when intValue is called. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each of the explicit cases 0 to 28 and the default repeats the same cast, test and
        // return, so giving one slot different behaviour means changing only that case's body.
        switch (index) {
            case 0: {
                // The cast comes before the flags test, so a non-Composer p1 fails even when p2
                // would not lead to a skip.
                Composer composer = (Composer) p1;
                // The mask 11 keeps the bits worth 1, 2 and 8 and drops the bit worth 4 and
                // everything above 8. For example, p2 = 2 gives 2 & 11 = 2, so the composer is
                // asked whether it is skipping; p2 = 6 gives 0110 & 1011 = 0010 = 2, the same; p2
                // = 3 gives 3 and p2 = 10 gives 10, so neither queries the composer.
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    // Because && short-circuits, getSkipping is read only after the mask test
                    // passes, and skipToGroupEnd runs only when both hold; when either fails the
                    // body emits nothing and just returns.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // Same test as case 0: p2 = 18 gives 10010 & 01011 = 00010 = 2, so a flag worth 16
                // on its own never prevents the skip.
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                // p2 = 0 gives 0 & 11 = 0, so this case returns without reading any state from the
                // composer.
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                // p2 = 1 gives 1 and p2 = 8 gives 8; whenever the bit worth 1 or the bit worth 8
                // is set the masked value cannot be 2, so those flags always fall through to the
                // plain return.
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by index 29 and by any index outside 0 to 28, including negative ones, with
            // the same mask-and-skip logic as the numbered cases.
            default: {
                Composer composer = (Composer) p1;
                // With p2 = 2 and a composer that is not skipping, skipToGroupEnd is not called,
                // so the call touches the composer only through getSkipping.
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
