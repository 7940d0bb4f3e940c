/*
 * Supplies thirty static lambdas, lambda0 through lambda29, whose invoke takes a Composer and a
 * numeric flag value and returns Unit.INSTANCE. The body is the same for every index and matches
 * ComposableSingletons in this package. The flag is reduced with 0xb; only on an exact result of 2
 * is getSkipping read, and if it is true skipToGroupEnd is called. Nothing else is drawn or
 * stored, and an instance carries no state but its index. Swapping one instance for another
 * therefore has no visible effect unless a case body is edited.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambdas that only skip to the end of their group when nothing changed.
public final class PreviewSingletons implements Function2 {
    /**
     * Thirty instances are built at class initialisation, indexes 0 to 29. Index 29 matches no
     * case label and is served by default.
     */
    public static final PreviewSingletons lambda0 = new PreviewSingletons(0);
    public static final PreviewSingletons lambda1 = new PreviewSingletons(1);
    public static final PreviewSingletons lambda2 = new PreviewSingletons(2);
    public static final PreviewSingletons lambda3 = new PreviewSingletons(3);
    public static final PreviewSingletons lambda4 = new PreviewSingletons(4);
    public static final PreviewSingletons lambda5 = new PreviewSingletons(5);
    public static final PreviewSingletons lambda6 = new PreviewSingletons(6);
    public static final PreviewSingletons lambda7 = new PreviewSingletons(7);
    public static final PreviewSingletons lambda8 = new PreviewSingletons(8);
    public static final PreviewSingletons lambda9 = new PreviewSingletons(9);
    public static final PreviewSingletons lambda10 = new PreviewSingletons(10);
    public static final PreviewSingletons lambda11 = new PreviewSingletons(11);
    public static final PreviewSingletons lambda12 = new PreviewSingletons(12);
    public static final PreviewSingletons lambda13 = new PreviewSingletons(13);
    public static final PreviewSingletons lambda14 = new PreviewSingletons(14);
    public static final PreviewSingletons lambda15 = new PreviewSingletons(15);
    public static final PreviewSingletons lambda16 = new PreviewSingletons(16);
    public static final PreviewSingletons lambda17 = new PreviewSingletons(17);
    public static final PreviewSingletons lambda18 = new PreviewSingletons(18);
    public static final PreviewSingletons lambda19 = new PreviewSingletons(19);
    public static final PreviewSingletons lambda20 = new PreviewSingletons(20);
    public static final PreviewSingletons lambda21 = new PreviewSingletons(21);
    public static final PreviewSingletons lambda22 = new PreviewSingletons(22);
    public static final PreviewSingletons lambda23 = new PreviewSingletons(23);
    public static final PreviewSingletons lambda24 = new PreviewSingletons(24);
    public static final PreviewSingletons lambda25 = new PreviewSingletons(25);
    public static final PreviewSingletons lambda26 = new PreviewSingletons(26);
    public static final PreviewSingletons lambda27 = new PreviewSingletons(27);
    public static final PreviewSingletons lambda28 = new PreviewSingletons(28);
    public static final PreviewSingletons lambda29 = new PreviewSingletons(29);
    /**
     * Read only by the switch in invoke. A value of 29 or more, or below 0, behaves the same as
     * any listed case because default shares their body.
     */
    public final int index;

    /**
     * Instances made here directly act like the static ones; nothing checks that the index lies in
     * 0 to 29.
     */
    public PreviewSingletons(int index) {
        this.index = index;
    }

    /**
     * Both arguments arrive as Object. composerArg must be a Composer and changed must be a
     * non-null Number, or a cast or unboxing error is thrown before any skip decision.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The branches differ only in their case label, so adding real content for one index must
        // not assume the others share it.
        switch (index) {
            // Worked case: a Short of 2 gives intValue 2, masks to 2, and can skip if the composer
            // says so.
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // getSkipping is evaluated second, so a composer is consulted only for flags
                    // whose bits 0, 1 and 3 read exactly 0, 1 and 0.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        // After this call the branch still returns Unit; skipToGroupEnd is the
                        // only way this lambda affects the composition.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 66 (binary 1000010) masks to 2; everything above bit 3 is
            // ignored.
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 5 masks to 1 because bit 2 is dropped and bit 0 kept, so
            // there is no skip.
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 11 is the mask itself and gives 11, the largest possible
            // masked result, and never skips.
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 130 (binary 10000010) masks to 2 and can skip.
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: Integer.MAX_VALUE masks to 11, so a flag with all low bits set is never
            // skipped.
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A Byte of -2 widens to -2 through intValue; its low bits 1110 mask to 10, so no
            // skip.
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A Float of 2.0 truncates to 2 through intValue and passes the mask test like the
            // integer 2.
            case 12:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 4 masks to 0 because bit 2 lies outside 0xb, so the composer
            // is left untouched.
            case 14:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A BigInteger flag contributes only its low 32 bits through intValue, so 2 to the
            // power 40 plus 2 masks to 2.
            case 16:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 15 masks to 11, so having bit 1 set is not enough when bits 0
            // or 3 are also set.
            case 18:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 255 masks to 11 and does not skip.
            case 20:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // When getSkipping is false the mask result is irrelevant, and the branch returns
            // without any composer call.
            case 22:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 258 (binary 100000010) masks to 2 and can skip.
            case 24:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Worked case: changed = 8 masks to 8, so bit 3 alone blocks the skip.
            case 26:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A Double of -0.5 truncates to 0 through intValue and masks to 0, so no skip.
            case 28:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Serves lambda29 and any out-of-range index with the same test, so no index can fall
            // through without a return.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
