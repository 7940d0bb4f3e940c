/*
 * Provides eight shared Function4 objects, each taking a BoxScope, a GlideImageState or Failure, a
 * Composer and a flags Number. Each call gets an int from ComposerUtils and skips the group when
 * that int and the composer allow it. Otherwise it calls PlaceholderContent with flags 0. Even
 * kinds 0, 2, 4 and 6 read a GlideImageState, while odd kinds and the default read a Failure.
 * Kinds 0 and 1 call SearchDivider, and every other kind calls SearchPlaceholder.
 */
package app.navigation;

import androidx.compose.foundation.layout.BoxScope;
import app.image.Failure;
import app.image.GlideImageState;
import androidx.compose.runtime.Composer;
import utils.ComposerUtils;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class GlideImageLambdas implements Function4<Object, Object, Object, Object, Object> {
    public static final GlideImageLambdas instance00 = new GlideImageLambdas(0);
    public static final GlideImageLambdas instance01 = new GlideImageLambdas(1);
    public static final GlideImageLambdas instance02 = new GlideImageLambdas(2);
    public static final GlideImageLambdas instance03 = new GlideImageLambdas(3);
    public static final GlideImageLambdas instance04 = new GlideImageLambdas(4);
    public static final GlideImageLambdas instance05 = new GlideImageLambdas(5);
    public static final GlideImageLambdas instance06 = new GlideImageLambdas(6);
    public static final GlideImageLambdas instance07 = new GlideImageLambdas(7);
    /**
     * kind is not range-checked. Kind 7 and any value outside 0 to 7 take the code after the
     * switch.
     */
    public final int kind;

    public GlideImageLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int kind = this.kind;
        // This cast runs before the switch, so a first argument that is not a BoxScope throws
        // ClassCastException for every kind. A null passes the cast.
        BoxScope boxScope = (BoxScope)object;
        // object3 must be a Composer and object4 a Number. Both are used by every branch.
        Composer composer2 = (Composer)object3;
        switch (kind) {
            case 0: {
                GlideImageState glideImageState = (GlideImageState)object2;
                // The flags Number, the scope and the state are passed together with two string
                // labels. The returned int alone decides the skip test below.
                int n = ComposerUtils.changedGlideImage((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (GlideImageState)glideImageState, "it");
                // The mask 0x281 keeps bits 0, 7 and 9, and the test needs bit 7 set with bits 0
                // and 9 clear. n = 128 gives 128, so the group is skipped when getSkipping is
                // true. n = 129 gives 129 and n = 640 gives 640, so both go on to call the
                // content.
                if ((n & 0x281) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The 0 is the flags value passed on, and the composer is the same one the skip
                // test used.
                PlaceholderContent.SearchDivider(0, composer2);
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 differs from case 0 only in expecting a Failure and calling
                // changedFailure. A GlideImageState passed here throws ClassCastException.
                Failure failure = (Failure)object2;
                int n2 = ComposerUtils.changedFailure((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (Failure)failure, "it");
                if ((n2 & 0x281) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PlaceholderContent.SearchDivider(0, composer2);
                return Unit.INSTANCE;
            }
            case 2: {
                GlideImageState glideImageState = (GlideImageState)object2;
                int n3 = ComposerUtils.changedGlideImage((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (GlideImageState)glideImageState, "it");
                if ((n3 & 0x281) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // From case 2 onward, the content call is SearchPlaceholder instead of
                // SearchDivider.
                PlaceholderContent.SearchPlaceholder(0, composer2);
                return Unit.INSTANCE;
            }
            case 3: {
                Failure failure = (Failure)object2;
                int n4 = ComposerUtils.changedFailure((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (Failure)failure, "it");
                if ((n4 & 0x281) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PlaceholderContent.SearchPlaceholder(0, composer2);
                return Unit.INSTANCE;
            }
            case 4: {
                GlideImageState glideImageState = (GlideImageState)object2;
                int n5 = ComposerUtils.changedGlideImage((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (GlideImageState)glideImageState, "it");
                if ((n5 & 0x281) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PlaceholderContent.SearchPlaceholder(0, composer2);
                return Unit.INSTANCE;
            }
            case 5: {
                Failure failure = (Failure)object2;
                int n6 = ComposerUtils.changedFailure((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (Failure)failure, "it");
                if ((n6 & 0x281) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PlaceholderContent.SearchPlaceholder(0, composer2);
                return Unit.INSTANCE;
            }
            case 6: {
                GlideImageState glideImageState = (GlideImageState)object2;
                int n7 = ComposerUtils.changedGlideImage((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (GlideImageState)glideImageState, "it");
                if ((n7 & 0x281) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PlaceholderContent.SearchPlaceholder(0, composer2);
                return Unit.INSTANCE;
            }
        }
        // Kind 7 and any unmatched kind cast object2 to Failure and call SearchPlaceholder, just
        // as odd kinds 3 and 5 do.
        Failure failure = (Failure)object2;
        int n8 = ComposerUtils.changedFailure((Number)object4, (BoxScope)boxScope, "$this$GlideImage", (Failure)failure, "it");
        if ((n8 & 0x281) == 128 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlaceholderContent.SearchPlaceholder(0, composer2);
        return Unit.INSTANCE;
    }
}
