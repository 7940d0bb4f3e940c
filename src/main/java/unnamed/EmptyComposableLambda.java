/*
 * Provides a fixed set of no-op composable lambdas: each instance accepts a Composer and a changed
 * mask, emits no content and returns Unit. Its only work is an optional call to skipToGroupEnd,
 * taken when the mask marks the arguments as unchanged and the composer reports it is skipping.
 * The static instances give one shared object per index 0 through 29, and the public constructor
 * also accepts other indexes. Every case runs the same statements, so the index changes nothing
 * observable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so both invoke parameters arrive as Object and are cast
 * inside each case.
 */
public final class EmptyComposableLambda implements Function2 {

    /**
     * Each static field is created once when the class initialises and keeps the index given here.
     * Instances hold no state apart from that final int, so one object can be shared by every
     * caller.
     */
    public static final EmptyComposableLambda INSTANCE7 = new EmptyComposableLambda(7);
    public static final EmptyComposableLambda INSTANCE1 = new EmptyComposableLambda(1);
    public static final EmptyComposableLambda INSTANCE10 = new EmptyComposableLambda(10);
    public static final EmptyComposableLambda INSTANCE11 = new EmptyComposableLambda(11);
    public static final EmptyComposableLambda INSTANCE12 = new EmptyComposableLambda(12);
    public static final EmptyComposableLambda INSTANCE13 = new EmptyComposableLambda(13);
    public static final EmptyComposableLambda INSTANCE14 = new EmptyComposableLambda(14);
    public static final EmptyComposableLambda INSTANCE15 = new EmptyComposableLambda(15);
    public static final EmptyComposableLambda INSTANCE16 = new EmptyComposableLambda(16);
    public static final EmptyComposableLambda INSTANCE17 = new EmptyComposableLambda(17);
    public static final EmptyComposableLambda INSTANCE18 = new EmptyComposableLambda(18);
    public static final EmptyComposableLambda INSTANCE19 = new EmptyComposableLambda(19);
    public static final EmptyComposableLambda INSTANCE2 = new EmptyComposableLambda(2);
    public static final EmptyComposableLambda INSTANCE20 = new EmptyComposableLambda(20);
    public static final EmptyComposableLambda INSTANCE21 = new EmptyComposableLambda(21);
    public static final EmptyComposableLambda INSTANCE22 = new EmptyComposableLambda(22);
    public static final EmptyComposableLambda INSTANCE23 = new EmptyComposableLambda(23);
    public static final EmptyComposableLambda INSTANCE24 = new EmptyComposableLambda(24);
    public static final EmptyComposableLambda INSTANCE25 = new EmptyComposableLambda(25);
    public static final EmptyComposableLambda INSTANCE26 = new EmptyComposableLambda(26);
    public static final EmptyComposableLambda INSTANCE27 = new EmptyComposableLambda(27);
    public static final EmptyComposableLambda INSTANCE28 = new EmptyComposableLambda(28);
    /**
     * INSTANCE29 has no case of its own and is handled by the default branch, with the same
     * behaviour as cases 0 to 28.
     */
    public static final EmptyComposableLambda INSTANCE29 = new EmptyComposableLambda(29);
    public static final EmptyComposableLambda INSTANCE3 = new EmptyComposableLambda(3);
    public static final EmptyComposableLambda INSTANCE4 = new EmptyComposableLambda(4);
    public static final EmptyComposableLambda INSTANCE5 = new EmptyComposableLambda(5);
    public static final EmptyComposableLambda INSTANCE6 = new EmptyComposableLambda(6);
    public static final EmptyComposableLambda INSTANCE8 = new EmptyComposableLambda(8);
    public static final EmptyComposableLambda INSTANCE9 = new EmptyComposableLambda(9);
    /**
     * INSTANCE0 is declared last among the statics, but, as for the others, only its stored index
     * matters, and that is 0.
     */
    public static final EmptyComposableLambda INSTANCE0 = new EmptyComposableLambda(0);
    /**
     * Selects the switch branch in invoke; it is final and set only by the constructor.
     */
    public final int index;

    /**
     * Accepts any int with no range check; values outside 0 to 28, such as -1 or 30, reach the
     * default branch.
     */
    public EmptyComposableLambda(int i) {
        this.index = i;
    }

    // Every variant draws nothing; it only skips its group when allowed.
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Both arguments are cast unchecked: a first argument that isn't a Composer or a second
        // that isn't a Number throws ClassCastException, and a null changed throws
        // NullPointerException on intValue. A null composer only fails if the mask test passes and
        // getSkipping is called.
        switch(this.index) {
            // Case 0 with changed 2: the mask gives 2 & 11 = 2, so if the composer is skipping the
            // group is skipped; otherwise nothing happens and Unit is returned.
            case 0:
                Composer composer = (Composer) composerObject;
                // Mask 11 is binary 1011, testing bits 0, 1 and 3 while ignoring bit 2. Changed 6
                // therefore also passes (6 & 11 = 2), but 3 does not (3 & 11 = 3).
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned whether or not the group was skipped, since a
                // Function2 must yield a value.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                // With changed 0 the test gives 0 & 11 = 0, not 2, so getSkipping is never called
                // and the branch only returns.
                if ((((Number) changed).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                // With changed 10 (binary 1010) the test gives 10 & 11 = 10 because bit 3 is set,
                // so the group is not skipped.
                if ((((Number) changed).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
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
                if ((((Number) changed).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObject;
                // With changed 7 the test gives 7 & 11 = 3; bit 0 being set is enough to fail the
                // comparison with 2.
                if ((((Number) changed).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer9.getSkipping()) {
                    // skipToGroupEnd is called only inside the condition, never unconditionally,
                    // so a composer that is not skipping is left untouched.
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObject;
                // With changed 14 (binary 1110) the test gives 14 & 11 = 10, failing because bit 3
                // is set; bit 2 being set plays no part.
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
                // With changed 18 (binary 10010) the test gives 18 & 11 = 2, since bits above 3
                // are ignored, so the group may be skipped.
                if ((((Number) changed).intValue() & 11) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObject;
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
                // When getSkipping returns false, control goes straight to the return without
                // touching the group.
                if ((((Number) changed).intValue() & 11) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerObject;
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
                if ((((Number) changed).intValue() & 11) == 2 && composer26.getSkipping()) {
                    // With changed -2 (every bit set except bit 0) the test gives -2 & 11 = 10, so
                    // this negative mask does not pass.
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
            // The default branch runs the same mask test as the numbered cases, so no index value
            // is rejected or treated differently.
            default:
                Composer composer30 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                }
                // Like every other branch, the default returns Unit.INSTANCE, so invoke's result
                // never depends on index.
                return Unit.INSTANCE;
        }
    }
}
