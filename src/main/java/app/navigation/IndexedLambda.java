/*
 * Provides thirty shared Function2 instances that differ only by index. Each reads a Composer and
 * an int mask from its arguments; when the masked bits equal 2 and composer.B() returns true, it
 * calls composer.R(). Every path returns Unit.INSTANCE. ComposableSlotsA wraps slot0 to slot2 and
 * ComposableSlotsB wraps slot3 to slot11 in ComposableLambdaImpl. The index is fixed at
 * construction and only picks a switch case, and all the case bodies are the same, so no index
 * changes the outcome.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable bodies that only skip to the end of their group when nothing changed.
public final class IndexedLambda implements Function2 {
    /**
     * Each slotN is built with index N, from 0 to 29, when the class is first initialized. Callers
     * share these instances, though the public constructor also lets them build new ones.
     */
    public static final IndexedLambda slot0 = new IndexedLambda(0);
    public static final IndexedLambda slot1 = new IndexedLambda(1);
    public static final IndexedLambda slot2 = new IndexedLambda(2);
    public static final IndexedLambda slot3 = new IndexedLambda(3);
    public static final IndexedLambda slot4 = new IndexedLambda(4);
    public static final IndexedLambda slot5 = new IndexedLambda(5);
    public static final IndexedLambda slot6 = new IndexedLambda(6);
    public static final IndexedLambda slot7 = new IndexedLambda(7);
    public static final IndexedLambda slot8 = new IndexedLambda(8);
    public static final IndexedLambda slot9 = new IndexedLambda(9);
    public static final IndexedLambda slot10 = new IndexedLambda(10);
    public static final IndexedLambda slot11 = new IndexedLambda(11);
    public static final IndexedLambda slot12 = new IndexedLambda(12);
    public static final IndexedLambda slot13 = new IndexedLambda(13);
    public static final IndexedLambda slot14 = new IndexedLambda(14);
    public static final IndexedLambda slot15 = new IndexedLambda(15);
    public static final IndexedLambda slot16 = new IndexedLambda(16);
    public static final IndexedLambda slot17 = new IndexedLambda(17);
    public static final IndexedLambda slot18 = new IndexedLambda(18);
    public static final IndexedLambda slot19 = new IndexedLambda(19);
    public static final IndexedLambda slot20 = new IndexedLambda(20);
    public static final IndexedLambda slot21 = new IndexedLambda(21);
    public static final IndexedLambda slot22 = new IndexedLambda(22);
    public static final IndexedLambda slot23 = new IndexedLambda(23);
    public static final IndexedLambda slot24 = new IndexedLambda(24);
    public static final IndexedLambda slot25 = new IndexedLambda(25);
    public static final IndexedLambda slot26 = new IndexedLambda(26);
    public static final IndexedLambda slot27 = new IndexedLambda(27);
    public static final IndexedLambda slot28 = new IndexedLambda(28);
    public static final IndexedLambda slot29 = new IndexedLambda(29);
    /**
     * Read only by the switch in invoke. It is final, so an instance keeps the same case for its
     * whole life.
     */
    public final int index;

    /**
     * Accepts any int without a check: 0 to 28 select their own case, and every other value,
     * including 29, negatives and large numbers, goes to the default case.
     */
    public IndexedLambda(int i) { this.index = i; }

    /**
     * p1 must be a androidx.compose.runtime.Composer and p2 a Number, or the casts throw ClassCastException. A null p2 throws
     * NullPointerException at intValue. A null p1 fails only when the mask test passes, because
     * B() is not reached otherwise.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Declared once outside the switch and assigned in each case, because every case label
        // shares one switch block and Java forbids declaring the same local twice in it.
        androidx.compose.runtime.Composer composer;
        int changed;
        // The cases are written out separately, but all thirty bodies cast, read the mask and test
        // it the same way. Changing the check means changing every body alike.
        switch (index) {
            case 0:
                composer = (androidx.compose.runtime.Composer) p1;
                // intValue accepts any Number. A Long of 4294967298 (two to the 32nd plus 2)
                // narrows to 2, and a Double of 2.9 truncates to 2, so both pass the mask test
                // below.
                changed = ((Number) p2).intValue();
                // 0xb is binary 1011, so the bit worth 4 and every bit worth 16 or more are
                // ignored. For example, 2 gives 2 and passes, 6 gives 2 and passes, 3 gives 3 and
                // fails, and 10 gives 10 and fails.
                if ((changed & 0xb) == 2 && composer.B()) {
                    // Reached only when both tests hold. The early return skips the shared return
                    // at the end, though both paths give Unit.INSTANCE.
                    composer.R();
                    return Unit.INSTANCE;
                }
                // Leaves the switch for the final return without calling anything more on the
                // composer.
                break;
            case 1:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                // Larger masks work the same way: 18 is 10010 in binary, and 10010 AND 01011 is
                // 00010, so 18 passes just as 2 does.
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 2:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                // A mask of zero fails at once, since 0 AND 1011 is 0, so B() is never called for
                // it.
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 3:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                // Any int passes the bit test exactly when its low four bits are 0010 or 0110,
                // whatever the higher bits. For example, -14 ends in 0010 and passes, while -1
                // gives 1011, which is 11, and fails.
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 4:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 5:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 6:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 7:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 8:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 9:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                // For changed 34, 100010 AND 001011 is 000010, so 34 passes, and R() is called if
                // B() also returns true.
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 10:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 11:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 12:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 13:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 14:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 15:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 16:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 17:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 18:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 19:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 20:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 21:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 22:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                // For changed 8, 1000 AND 1011 is 1000, which is 8, so this mask fails.
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 23:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 24:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 25:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 26:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 27:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            case 28:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                // For changed 14, 1110 AND 1011 is 1010, which is 10, so the set bit worth 8 makes
                // it fail even though the bit worth 2 is set.
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
            // Indexes of 29 and up, and any negative index, run this body. It matches the numbered
            // cases exactly, so slot29 behaves like slot0.
            default:
                composer = (androidx.compose.runtime.Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                break;
        }
        // Reached whenever the mask test or B() fails, for every index. On this path R() is not
        // called.
        return Unit.INSTANCE;
    }
}
