/*
 * Draws the content of a GlideImage box from the captured activity. Kind 0 receives a
 * GlideImageState and any other kind a Failure, and both branches draw the same drawable through
 * painterFor and Image. Each branch first has LambdaArgs fold its arguments into Compose flags,
 * and skips drawing when the masked flags and the composer allow it.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity; import app.image.Failure; import app.image.GlideImageState; import painters.RequestBuilderKt; import util.LambdaArgs;

import kotlin.Unit;

public final class GlideImageContent2 implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * Context used to load the drawable in both branches.
     */
    public final NewMainActivity activity;

    public GlideImageContent2(NewMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                GlideImageState imageState = (GlideImageState) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                // When the masked flags equal 128 and composer.getSkipping() holds, nothing is drawn and
                // composer.skipToGroupEnd() is called. Otherwise the same resource id from the activity is
                // drawn.
                if ((LambdaArgs.loadingFlags((Number) obj4, boxScope, "$this$GlideImage", imageState, "it") & 0x281) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(androidx.core.content.ContextCompat.getDrawable(this.activity, 2131231010), composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Failure imageState = (Failure) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                // Uses the same skip rule as kind 0, with the flags computed by failureFlags for
                // the Failure argument.
                if ((LambdaArgs.failureFlags((Number) obj4, boxScope, "$this$GlideImage", imageState, "it") & 0x281) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same resource as the other branch, so both states look the same on screen.
                    androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(androidx.core.content.ContextCompat.getDrawable(this.activity, 2131231010), composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
