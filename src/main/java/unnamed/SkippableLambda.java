/*
 * Supplies thirty shared composable bodies that emit nothing and hold no state besides their
 * index. Each static variant fixes its index when the class is initialized. invoke receives the
 * Composer and a changed-flags integer. When the flags pass a mask test and the Composer reports
 * that it may skip, invoke calls skipToGroupEnd; otherwise it does nothing. All indices run
 * identical code, so the variants differ only in identity, and both paths return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable, since the only field is final, so one instance can be shared by any
 * number of callers.
 */
public final class SkippableLambda implements Function2 {
    /**
     * Created once when the class is initialized; each constant's index equals the number in its
     * name, 0 to 29.
     */
    public static final SkippableLambda variant0 = new SkippableLambda(0);
    public static final SkippableLambda variant1 = new SkippableLambda(1);
    public static final SkippableLambda variant2 = new SkippableLambda(2);
    public static final SkippableLambda variant3 = new SkippableLambda(3);
    public static final SkippableLambda variant4 = new SkippableLambda(4);
    public static final SkippableLambda variant5 = new SkippableLambda(5);
    public static final SkippableLambda variant6 = new SkippableLambda(6);
    public static final SkippableLambda variant7 = new SkippableLambda(7);
    public static final SkippableLambda variant8 = new SkippableLambda(8);
    public static final SkippableLambda variant9 = new SkippableLambda(9);
    public static final SkippableLambda variant10 = new SkippableLambda(10);
    public static final SkippableLambda variant11 = new SkippableLambda(11);
    public static final SkippableLambda variant12 = new SkippableLambda(12);
    public static final SkippableLambda variant13 = new SkippableLambda(13);
    public static final SkippableLambda variant14 = new SkippableLambda(14);
    public static final SkippableLambda variant15 = new SkippableLambda(15);
    public static final SkippableLambda variant16 = new SkippableLambda(16);
    public static final SkippableLambda variant17 = new SkippableLambda(17);
    public static final SkippableLambda variant18 = new SkippableLambda(18);
    public static final SkippableLambda variant19 = new SkippableLambda(19);
    public static final SkippableLambda variant20 = new SkippableLambda(20);
    public static final SkippableLambda variant21 = new SkippableLambda(21);
    public static final SkippableLambda variant22 = new SkippableLambda(22);
    public static final SkippableLambda variant23 = new SkippableLambda(23);
    public static final SkippableLambda variant24 = new SkippableLambda(24);
    public static final SkippableLambda variant25 = new SkippableLambda(25);
    public static final SkippableLambda variant26 = new SkippableLambda(26);
    public static final SkippableLambda variant27 = new SkippableLambda(27);
    public static final SkippableLambda variant28 = new SkippableLambda(28);
    /**
     * Index 29 has no case of its own and runs the default branch, as would any index outside 0 to
     * 28 passed to the public constructor.
     */
    public static final SkippableLambda variant29 = new SkippableLambda(29);
    /**
     * Only picks the switch branch; every branch has the same effect.
     */
    public final int index;

    /**
     * Public, so callers can create instances beyond the thirty constants. Such instances are
     * distinct objects even when their index matches a constant's.
     */
    public SkippableLambda(int i) {
        this.index = i;
    }

    // Every variant is an empty body: it only skips to the group end when nothing changed.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number. A non-null object of another type raises
        // ClassCastException, and a null obj2 raises NullPointerException at intValue.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The mask 11 keeps bits 0, 1 and 3, so the test passes only when bit 1 is set and
                // bits 0 and 3 are clear; bit 2 is ignored. Worked values: 2 and 6 pass (6 & 11 =
                // 2), while 0, 3 and 10 fail (10 & 11 = 10).
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    // Only reached when both checks hold. && short-circuits, so getSkipping is not
                    // called at all when the mask test fails.
                    composer.skipToGroupEnd();
                }
                // When either check fails nothing is emitted and the call still returns Unit, so
                // the body has no visible output on either path.
                return Unit.INSTANCE;
            // Every case from 1 to 28, and default, repeats case 0, so the flags test and the
            // Composer calls are the same whichever variant is invoked.
            case 1:
                Composer composer2 = (Composer) obj;
                // A null Composer passes the cast and only throws when the mask test passes and
                // getSkipping is called on it; with failing flags it goes unnoticed.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                // skipToGroupEnd is the only Composer mutation any branch makes, and it happens at
                // most once per call.
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                // intValue narrows a Long or other wider Number to int before masking, so for a
                // Long only its low 32 bits count.
                if ((((Number) obj2).intValue() & 11) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles index 29 and any index outside 0 to 28 with the same check as every case.
            default:
                Composer composer30 = (Composer) obj;
                // Example: flags of 14 give 14 & 11 = 10, not 2, so even a skipping Composer is
                // left untouched.
                if ((((Number) obj2).intValue() & 11) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
