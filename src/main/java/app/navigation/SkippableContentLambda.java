/*
 * Seventeen shared composable bodies, one per variant 0 to 16, that emit no UI and only decide
 * whether the current group can be skipped. ComposeStateKeys and ScreenStateKeys wrap them in
 * ComposableLambda objects. Compose calls invoke with its Composer and the changed bitmask, and
 * every branch applies the same mask test. When the test passes, the branch calls skipToGroupEnd
 * before returning Unit. No branch touches shared state, so the instances can be reused from any
 * number of call sites.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContentLambda implements Function2 {
    /**
     * The static instances are built once at class load and shared; a new
     * SkippableContentLambda(n) with the same n behaves the same, since variant is the only field.
     */
    public static final SkippableContentLambda instance0 = new SkippableContentLambda(0);
    public static final SkippableContentLambda instance1 = new SkippableContentLambda(1);
    public static final SkippableContentLambda instance2 = new SkippableContentLambda(2);
    public static final SkippableContentLambda instance3 = new SkippableContentLambda(3);
    public static final SkippableContentLambda instance4 = new SkippableContentLambda(4);
    public static final SkippableContentLambda instance5 = new SkippableContentLambda(5);
    public static final SkippableContentLambda instance6 = new SkippableContentLambda(6);
    public static final SkippableContentLambda instance7 = new SkippableContentLambda(7);
    public static final SkippableContentLambda instance8 = new SkippableContentLambda(8);
    public static final SkippableContentLambda instance9 = new SkippableContentLambda(9);
    public static final SkippableContentLambda instance10 = new SkippableContentLambda(10);
    public static final SkippableContentLambda instance11 = new SkippableContentLambda(11);
    public static final SkippableContentLambda instance12 = new SkippableContentLambda(12);
    public static final SkippableContentLambda instance13 = new SkippableContentLambda(13);
    public static final SkippableContentLambda instance14 = new SkippableContentLambda(14);
    public static final SkippableContentLambda instance15 = new SkippableContentLambda(15);
    public static final SkippableContentLambda instance16 = new SkippableContentLambda(16);
    /**
     * Only selects a switch branch and is not changed after construction.
     */
    public final int variant;

    /**
     * Any int is accepted without a range check.
     */
    public SkippableContentLambda(int i) {
        this.variant = i;
    }

    // Each variant only skips the rest of its group when nothing changed and skipping is allowed.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.variant) {
            case 0: {
                // composerObject must be a Composer and changed must be a Number. A non-Number
                // changed throws ClassCastException, and a null one throws NullPointerException at
                // intValue.
                Composer composer = (Composer) composerObject;
                // 11 is binary 1011, so bits 0, 1 and 3 are tested. changed 2 gives 2, and changed
                // 6 gives 6 & 11 = 2 because bit 2 is masked off. changed 3 gives 3 and 10 gives
                // 10, so neither equals 2. isSkipping is asked only after the mask test passes.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    // Skipping moves the Composer past the rest of this group. Without a skip the
                    // body still adds nothing, so both paths leave the same content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                // Example: changed 0 gives 0 & 11 = 0, so no skip is tried even if the Composer is
                // skipping.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                // Example: changed 15 gives 15 & 11 = 11, not 2, so the body returns without
                // skipping.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                // The test needs both parts: changed 2 with isSkipping false also returns without
                // skipping.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                // changed 18 (binary 10010) gives 18 & 11 = 2, so higher bits such as bit 4 do not
                // block a skip.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                // A negative changed is masked the same way: -2 ends in binary 1110, and -2 & 11
                // gives 10, so no skip.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 16 and any value above 15 or below 0 land here; the result is the same as in
            // every other branch.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
