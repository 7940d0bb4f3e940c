/*
 * Provides thirty shared Function2 instances, LAMBDA_0 to LAMBDA_29, whose invoke takes a Composer
 * and change flags and produces no content. Each index has a switch branch (29 falls to default),
 * and all branches run the same flag check. They call skipToGroupEnd only when the check and the
 * composer agree, and they always return Unit.INSTANCE. The constants differ from one another only
 * by reference and by the stored index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The raw Function2 interface means both arguments arrive as Object. Their types are checked only
 * by the casts inside invoke.
 */
public final class PreviewLambdaHolder implements Function2 {
    /**
     * Each constant is built once when the class initializes. Passing the same constant twice
     * hands over one object, not two equal ones.
     */
    public static final PreviewLambdaHolder LAMBDA_0 = new PreviewLambdaHolder(0);
    public static final PreviewLambdaHolder LAMBDA_1 = new PreviewLambdaHolder(1);
    public static final PreviewLambdaHolder LAMBDA_2 = new PreviewLambdaHolder(2);
    public static final PreviewLambdaHolder LAMBDA_3 = new PreviewLambdaHolder(3);
    public static final PreviewLambdaHolder LAMBDA_4 = new PreviewLambdaHolder(4);
    public static final PreviewLambdaHolder LAMBDA_5 = new PreviewLambdaHolder(5);
    public static final PreviewLambdaHolder LAMBDA_6 = new PreviewLambdaHolder(6);
    public static final PreviewLambdaHolder LAMBDA_7 = new PreviewLambdaHolder(7);
    public static final PreviewLambdaHolder LAMBDA_8 = new PreviewLambdaHolder(8);
    public static final PreviewLambdaHolder LAMBDA_9 = new PreviewLambdaHolder(9);
    public static final PreviewLambdaHolder LAMBDA_10 = new PreviewLambdaHolder(10);
    public static final PreviewLambdaHolder LAMBDA_11 = new PreviewLambdaHolder(11);
    public static final PreviewLambdaHolder LAMBDA_12 = new PreviewLambdaHolder(12);
    public static final PreviewLambdaHolder LAMBDA_13 = new PreviewLambdaHolder(13);
    public static final PreviewLambdaHolder LAMBDA_14 = new PreviewLambdaHolder(14);
    public static final PreviewLambdaHolder LAMBDA_15 = new PreviewLambdaHolder(15);
    public static final PreviewLambdaHolder LAMBDA_16 = new PreviewLambdaHolder(16);
    public static final PreviewLambdaHolder LAMBDA_17 = new PreviewLambdaHolder(17);
    public static final PreviewLambdaHolder LAMBDA_18 = new PreviewLambdaHolder(18);
    public static final PreviewLambdaHolder LAMBDA_19 = new PreviewLambdaHolder(19);
    public static final PreviewLambdaHolder LAMBDA_20 = new PreviewLambdaHolder(20);
    public static final PreviewLambdaHolder LAMBDA_21 = new PreviewLambdaHolder(21);
    public static final PreviewLambdaHolder LAMBDA_22 = new PreviewLambdaHolder(22);
    public static final PreviewLambdaHolder LAMBDA_23 = new PreviewLambdaHolder(23);
    public static final PreviewLambdaHolder LAMBDA_24 = new PreviewLambdaHolder(24);
    public static final PreviewLambdaHolder LAMBDA_25 = new PreviewLambdaHolder(25);
    public static final PreviewLambdaHolder LAMBDA_26 = new PreviewLambdaHolder(26);
    public static final PreviewLambdaHolder LAMBDA_27 = new PreviewLambdaHolder(27);
    public static final PreviewLambdaHolder LAMBDA_28 = new PreviewLambdaHolder(28);
    public static final PreviewLambdaHolder LAMBDA_29 = new PreviewLambdaHolder(29);
    /**
     * The index is final and only chooses a switch branch. Values 0 to 28 match a case, while 29
     * and every other int go to default.
     */
    public final int index;

    /**
     * Because the constructor is public, callers may create extra instances with any index. Such
     * instances still run one of the identical branches.
     */
    public PreviewLambdaHolder(int index){
        this.index = index;
    }

    // Every variant is an empty composable body: it only skips the group when the composer allows it.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // The branches share one body, so the outcome depends only on the arguments, never on the
        // index.
        switch (this.index) {
            case 0: 
                {
                    // composerObj must be a androidx.compose.runtime.Composer and changed must be a Number, or the cast throws
                    // ClassCastException. A null changed passes the cast but throws
                    // NullPointerException at intValue.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // The || stops at the first true part. When the masked flags differ from 2,
                    // getSkipping is not consulted. With changed 0 the method returns immediately.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 1: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 2, 2 & 11 = 2, so the decision falls to getSkipping: true leads
                    // to skipToGroupEnd, and false returns at once.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 2: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 6 (binary 110), bit 2 is dropped by the mask, leaving 2, so the
                    // skip stays possible.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 3: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 3, 3 & 11 = 3. Bit 0 prevents the skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 4: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 10 (binary 1010), 10 & 11 = 10. Bit 3 prevents the skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 5: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 18 (binary 10010), bit 4 is outside the mask, so 18 & 11 = 2
                    // and the skip test passes.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 6: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 11, all three masked bits survive, giving 11, so the body
                    // returns early.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 7: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 14 (binary 1110), 14 & 11 = 10, so the branch does not skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 8: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 1, 1 & 11 = 1. Bit 1 is missing, so no skip happens.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 9: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed -2, the two's-complement low bits are 1110, so -2 & 11 = 10 and
                    // the early return runs.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 10: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Both exits return the shared Unit.INSTANCE, so the result says nothing about
                    // whether skipping occurred.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 11: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 34 (binary 100010), 34 & 11 = 2, so the composer may be told to
                    // skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    // The branch arrives here only after both the mask test and getSkipping have
                    // passed.
                    return Unit.INSTANCE;
                }
            case 12: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 7 (binary 111), 7 & 11 = 3, so the set bit 0 keeps the body
                    // from skipping.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 13: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 9 (binary 1001), 9 & 11 = 9, so the body returns early.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 14: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 66 (binary 1000010), only bit 1 survives the mask, so the skip
                    // test passes.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 15: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Any Number subtype works because only intValue is read. A boxed Long 2L
                    // behaves exactly like 2.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 16: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // A changed value that is not a Number, such as a String, fails the cast with
                    // ClassCastException before any composer call.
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
                    // With changed 130 (binary 10000010), 130 & 11 = 2, so the high bit has no
                    // effect.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 19: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 8, 8 & 11 = 8. Bit 3 without bit 1 means no skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 20: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // A skipping composer is ignored when the flag test fails, and no group call
                    // is made on that path.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 21: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 22 (binary 10110), 22 & 11 = 2, so the skip remains possible.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 22: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 5 (binary 101), 5 & 11 = 1, so the body returns at once.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 23: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 12 (binary 1100), 12 & 11 = 8, so no skip happens.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 24: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 50 (binary 110010), 50 & 11 = 2, so a skipping composer gets
                    // skipToGroupEnd.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 25: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 4, the masked value is 0, so the composer is never asked
                    // whether it is skipping.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 26: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 26 (binary 11010), 26 & 11 = 10, so the early return is taken.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 27: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 42 (binary 101010), 42 & 11 = 10, so the body does not skip.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 28: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // With changed 38 (binary 100110), 38 & 11 = 2, so the skip test passes.
                    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            default: 
                {
                    // This branch serves LAMBDA_29 and any instance built with an index outside 0
                    // to 28, and it runs the same check as every case above.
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
