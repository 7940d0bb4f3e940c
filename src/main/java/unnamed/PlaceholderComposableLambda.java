/*
 * Supplies empty composable bodies keyed by an index: invoking any instance with a Composer and a
 * changed mask produces no UI and returns Unit. When the mask says the inputs are unchanged and
 * the composer is in skipping mode, the group is skipped through skipToGroupEnd; in every other
 * case invoke just returns. Thirty static instances cover indexes 0 to 29. Every branch runs the
 * same statements, so the choice of instance has no visible effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Because the Function2 type is raw, the caller's Composer and changed value come in untyped. A
 * first argument that isn't a Composer, or a second that isn't a Number, throws ClassCastException
 * in whichever branch runs.
 */
public final class PlaceholderComposableLambda implements Function2 {

    /**
     * Static fields are initialised once per class load, and each holds a distinct object with a
     * fixed index, so sharing one instance across calls carries no mutable state.
     */
    public static final PlaceholderComposableLambda INSTANCE0 = new PlaceholderComposableLambda(0);
    public static final PlaceholderComposableLambda INSTANCE1 = new PlaceholderComposableLambda(1);
    public static final PlaceholderComposableLambda INSTANCE10 = new PlaceholderComposableLambda(10);
    public static final PlaceholderComposableLambda INSTANCE11 = new PlaceholderComposableLambda(11);
    public static final PlaceholderComposableLambda INSTANCE12 = new PlaceholderComposableLambda(12);
    public static final PlaceholderComposableLambda INSTANCE13 = new PlaceholderComposableLambda(13);
    public static final PlaceholderComposableLambda INSTANCE14 = new PlaceholderComposableLambda(14);
    public static final PlaceholderComposableLambda INSTANCE15 = new PlaceholderComposableLambda(15);
    public static final PlaceholderComposableLambda INSTANCE16 = new PlaceholderComposableLambda(16);
    public static final PlaceholderComposableLambda INSTANCE17 = new PlaceholderComposableLambda(17);
    public static final PlaceholderComposableLambda INSTANCE18 = new PlaceholderComposableLambda(18);
    public static final PlaceholderComposableLambda INSTANCE19 = new PlaceholderComposableLambda(19);
    public static final PlaceholderComposableLambda INSTANCE2 = new PlaceholderComposableLambda(2);
    public static final PlaceholderComposableLambda INSTANCE20 = new PlaceholderComposableLambda(20);
    public static final PlaceholderComposableLambda INSTANCE21 = new PlaceholderComposableLambda(21);
    public static final PlaceholderComposableLambda INSTANCE22 = new PlaceholderComposableLambda(22);
    public static final PlaceholderComposableLambda INSTANCE23 = new PlaceholderComposableLambda(23);
    public static final PlaceholderComposableLambda INSTANCE24 = new PlaceholderComposableLambda(24);
    public static final PlaceholderComposableLambda INSTANCE25 = new PlaceholderComposableLambda(25);
    public static final PlaceholderComposableLambda INSTANCE26 = new PlaceholderComposableLambda(26);
    public static final PlaceholderComposableLambda INSTANCE27 = new PlaceholderComposableLambda(27);
    public static final PlaceholderComposableLambda INSTANCE28 = new PlaceholderComposableLambda(28);
    /**
     * Index 29 has no numbered case and goes to the default branch.
     */
    public static final PlaceholderComposableLambda INSTANCE29 = new PlaceholderComposableLambda(29);
    public static final PlaceholderComposableLambda INSTANCE3 = new PlaceholderComposableLambda(3);
    public static final PlaceholderComposableLambda INSTANCE4 = new PlaceholderComposableLambda(4);
    public static final PlaceholderComposableLambda INSTANCE5 = new PlaceholderComposableLambda(5);
    public static final PlaceholderComposableLambda INSTANCE6 = new PlaceholderComposableLambda(6);
    public static final PlaceholderComposableLambda INSTANCE7 = new PlaceholderComposableLambda(7);
    public static final PlaceholderComposableLambda INSTANCE8 = new PlaceholderComposableLambda(8);
    public static final PlaceholderComposableLambda INSTANCE9 = new PlaceholderComposableLambda(9);
    /**
     * Final and assigned once in the constructor; it is the switch key in invoke and has no other
     * use.
     */
    public final int index;

    /**
     * No bounds check is done, so new PlaceholderComposableLambda(100) is accepted and behaves
     * like index 29 through the default branch.
     */
    public PlaceholderComposableLambda(int i) {
        this.index = i;
    }

    // Every variant draws nothing; it only skips its group when allowed.
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // A null changed makes intValue throw NullPointerException before any branch logic. A null
        // composer only matters once the mask test has passed, when getSkipping is called on it.
        switch(this.index) {
            // Case 0 traced with changed 2 and a skipping composer: 2 & 11 = 2 passes, getSkipping
            // is true, and skipToGroupEnd is called before Unit is returned.
            case 0:
                Composer composer = (Composer) composerObject;
                // 11 is 8 + 2 + 1, so the test requires bit 1 set with bits 0 and 3 clear; bit 2
                // and every bit above 3 are not examined.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                // The returned Unit.INSTANCE is the same singleton on every path.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                // Changed 4 gives 4 & 11 = 0, so even a skipping composer is not asked and nothing
                // is skipped.
                if ((((Number) changed).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                // Changed 6 (binary 110) gives 6 & 11 = 2 because bit 2 is masked out, so this
                // counts as skippable.
                if ((((Number) changed).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                // Changed 9 (binary 1001) gives 9 & 11 = 9, failing on both bit 0 and bit 3.
                if ((((Number) changed).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObject;
                // If getSkipping is false, the condition fails even though the mask passed, and
                // the method returns without moving through the group.
                if ((((Number) changed).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerObject;
                // Changed 34 (binary 100010) gives 34 & 11 = 2, since bit 5 lies outside the mask,
                // so the group may be skipped.
                if ((((Number) changed).intValue() & 11) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObject;
                // Changed 3 gives 3 & 11 = 3: bit 0 being set is enough on its own to rule out
                // skipping.
                if ((((Number) changed).intValue() & 11) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerObject;
                // Changed -1 has every bit set, so -1 & 11 = 11 and the group is never skipped for
                // it.
                if ((((Number) changed).intValue() & 11) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) composerObject;
                // skipToGroupEnd is reached only when both halves of the && hold.
                if ((((Number) changed).intValue() & 11) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The default branch catches index 29 and every out-of-range index alike, running the
            // same mask test as the numbered cases.
            default:
                Composer composer30 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                }
                // Every path through invoke, default included, returns Unit.INSTANCE, so callers
                // cannot tell the indexes apart by the result.
                return Unit.INSTANCE;
        }
    }
}
