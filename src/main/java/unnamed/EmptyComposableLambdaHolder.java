/*
 * Provides thirty shared Function2 instances, LAMBDA_0 to LAMBDA_29, each holding its own index,
 * whose invoke takes a Composer and change flags and emits nothing. Every branch of invoke runs
 * the same flag test. It calls skipToGroupEnd only when that test and the composer allow it, and
 * every path returns Unit.INSTANCE. The index picks which branch runs, but since the branches are
 * identical, the constants differ only in identity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The class implements the raw Function2, so invoke receives its arguments as Object and casts
 * them inside each branch.
 */
public final class EmptyComposableLambdaHolder implements Function2 {
    /**
     * The constants are created during class initialization, one per index from 0 to 29. Code that
     * compares by reference sees thirty distinct objects with the same behaviour.
     */
    public static final EmptyComposableLambdaHolder LAMBDA_0 = new EmptyComposableLambdaHolder(0);
    public static final EmptyComposableLambdaHolder LAMBDA_1 = new EmptyComposableLambdaHolder(1);
    public static final EmptyComposableLambdaHolder LAMBDA_2 = new EmptyComposableLambdaHolder(2);
    public static final EmptyComposableLambdaHolder LAMBDA_3 = new EmptyComposableLambdaHolder(3);
    public static final EmptyComposableLambdaHolder LAMBDA_4 = new EmptyComposableLambdaHolder(4);
    public static final EmptyComposableLambdaHolder LAMBDA_5 = new EmptyComposableLambdaHolder(5);
    public static final EmptyComposableLambdaHolder LAMBDA_6 = new EmptyComposableLambdaHolder(6);
    public static final EmptyComposableLambdaHolder LAMBDA_7 = new EmptyComposableLambdaHolder(7);
    public static final EmptyComposableLambdaHolder LAMBDA_8 = new EmptyComposableLambdaHolder(8);
    public static final EmptyComposableLambdaHolder LAMBDA_9 = new EmptyComposableLambdaHolder(9);
    public static final EmptyComposableLambdaHolder LAMBDA_10 = new EmptyComposableLambdaHolder(10);
    public static final EmptyComposableLambdaHolder LAMBDA_11 = new EmptyComposableLambdaHolder(11);
    public static final EmptyComposableLambdaHolder LAMBDA_12 = new EmptyComposableLambdaHolder(12);
    public static final EmptyComposableLambdaHolder LAMBDA_13 = new EmptyComposableLambdaHolder(13);
    public static final EmptyComposableLambdaHolder LAMBDA_14 = new EmptyComposableLambdaHolder(14);
    public static final EmptyComposableLambdaHolder LAMBDA_15 = new EmptyComposableLambdaHolder(15);
    public static final EmptyComposableLambdaHolder LAMBDA_16 = new EmptyComposableLambdaHolder(16);
    public static final EmptyComposableLambdaHolder LAMBDA_17 = new EmptyComposableLambdaHolder(17);
    public static final EmptyComposableLambdaHolder LAMBDA_18 = new EmptyComposableLambdaHolder(18);
    public static final EmptyComposableLambdaHolder LAMBDA_19 = new EmptyComposableLambdaHolder(19);
    public static final EmptyComposableLambdaHolder LAMBDA_20 = new EmptyComposableLambdaHolder(20);
    public static final EmptyComposableLambdaHolder LAMBDA_21 = new EmptyComposableLambdaHolder(21);
    public static final EmptyComposableLambdaHolder LAMBDA_22 = new EmptyComposableLambdaHolder(22);
    public static final EmptyComposableLambdaHolder LAMBDA_23 = new EmptyComposableLambdaHolder(23);
    public static final EmptyComposableLambdaHolder LAMBDA_24 = new EmptyComposableLambdaHolder(24);
    public static final EmptyComposableLambdaHolder LAMBDA_25 = new EmptyComposableLambdaHolder(25);
    public static final EmptyComposableLambdaHolder LAMBDA_26 = new EmptyComposableLambdaHolder(26);
    public static final EmptyComposableLambdaHolder LAMBDA_27 = new EmptyComposableLambdaHolder(27);
    public static final EmptyComposableLambdaHolder LAMBDA_28 = new EmptyComposableLambdaHolder(28);
    public static final EmptyComposableLambdaHolder LAMBDA_29 = new EmptyComposableLambdaHolder(29);
    /**
     * The index is set once and never changed. Values 0 to 28 have their own case, while 29, and
     * any other int passed to the public constructor, reaches default.
     */
    public final int index;

    /**
     * The constructor is public, so instances beyond the thirty constants can be made. They behave
     * the same, because invoke reads nothing but its arguments.
     */
    public EmptyComposableLambdaHolder(int index){
        this.index = index;
    }

    // Every variant is an empty composable body: it only skips the group when the composer allows it.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // Every case repeats the same body, so adding or removing a case changes no result.
        switch (this.index) {
            case 0: 
                {
                    // The casts require a androidx.compose.runtime.Composer and a Number. A wrong type throws
                    // ClassCastException, and a null changed fails with NullPointerException at
                    // intValue.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // The mask test runs first, so when it fails, getSkipping is never called.
                    // With changed 0, 0 & 11 = 0 and the method returns at once.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 1: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 2 and a composer that reports skipping, 2 & 11 = 2, so the
                    // branch reaches skipToGroupEnd. With changed 2 but getSkipping false, it
                    // returns early.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 2: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Bit 2 lies outside the mask. With changed 6 (binary 110), 6 & 11 = 2, the
                    // same as plain 2, so the skip is still possible.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 3: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Bit 0 blocks the skip. With changed 3, 3 & 11 = 3, which is not 2, so the
                    // method returns without touching the group.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 4: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Bit 3 also blocks the skip. With changed 10 (binary 1010), 10 & 11 = 10, so
                    // the early return is taken.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 5: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Higher bits are dropped. With changed 18 (binary 10010), 18 & 11 = 2, so a
                    // skipping composer still gets skipToGroupEnd.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 6: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 11, every masked bit survives and the result is 11, so the
                    // early return is taken.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 7: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 14 (binary 1110), 14 & 11 = 10. Bit 3 survives, so the branch
                    // does not skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 8: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 1, the result is 1, since bit 1 is missing, so the early return
                    // runs whatever getSkipping would report.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 9: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // A negative changed keeps all of its low bits. For -2 (low bits ...1110), -2
                    // & 11 = 10, so the branch does not skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 10: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Both returns hand back the same Unit.INSTANCE, so a caller cannot tell from
                    // the result whether the group was skipped.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 11: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 34 (binary 100010), 34 & 11 = 2, because bit 5 is outside the
                    // mask, so the skip test passes.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    // The branch reaches this point only when the masked flags equal 2 and
                    // getSkipping returned true.
                    return Unit.INSTANCE;
                }
            case 12: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 7, 7 & 11 = 3, so bit 0 alone stops the skip even though bits 1
                    // and 2 are set.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 13: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 9 (binary 1001), 9 & 11 = 9. Bit 1 is missing, so the body
                    // returns early.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 14: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 66 (binary 1000010), 66 & 11 = 2, so bit 6 is ignored and
                    // skipping is possible.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 15: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // A changed passed as a Long or Double works the same after intValue. A Long
                    // 2L gives 2, so the skip test can pass.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 16: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // The cast to Number accepts any numeric box. A non-numeric object such as a
                    // String throws ClassCastException before the mask is applied.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 17: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 15, 15 & 11 = 11, so the early return is taken.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 18: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 130 (binary 10000010), 130 & 11 = 2, so only the low bits
                    // decide the outcome.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 19: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 8, 8 & 11 = 8. Bit 1 is missing and bit 3 is set, so the body
                    // returns early.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 20: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // A composer that reports skipping is still left alone when the flags fail the
                    // test. No composer call is made on that path.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 21: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 22 (binary 10110), 22 & 11 = 2, so the branch may skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 22: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 5 (binary 101), 5 & 11 = 1, so the body returns early.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 23: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 12 (binary 1100), 12 & 11 = 8, so the body does not skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 24: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 50 (binary 110010), 50 & 11 = 2, so the skip test passes.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 25: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 4, 4 & 11 = 0, so the body returns at once without consulting
                    // the composer.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 26: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 26 (binary 11010), 26 & 11 = 10, because bit 3 survives, so the
                    // body does not skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 27: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 42 (binary 101010), 42 & 11 = 10, so the early return is taken.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 28: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 38 (binary 100110), 38 & 11 = 2, so a skipping composer gets
                    // skipToGroupEnd.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            default: 
                {
                    // This branch is reached by LAMBDA_29 and by any instance whose index is
                    // outside 0 to 28, negatives included. It runs the same test as every other
                    // case.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}
