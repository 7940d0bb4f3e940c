package unnamed;

import com.renvevik.fragments.SectionPageFragmentCompose;

import compat.AdAdapterBase;
import compose.Composer2;
import drawing.CardLike;
import functions.ComposeFunction4;
import app.image.Failure;
import app.image.GlideImageState;
import ui.callbacks.BoxScope;
import painters.RequestBuilderKt;
import util.LambdaArgs;

import kotlin.Unit;

/**
 * Slot content for GlideImage. Variant 0 draws the loading placeholder and any other variant draws
 * the failure placeholder; both use the same drawable.
 */
public final class GlideImageContent implements ComposeFunction4 {

    public final int variant;

    public final SectionPageFragmentCompose fragment;

    public GlideImageContent(SectionPageFragmentCompose sectionPageFragmentCompose, int i) {
        this.variant = i;
        this.fragment = sectionPageFragmentCompose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                BoxScope GlideImage = (BoxScope) obj;
                GlideImageState it = (GlideImageState) obj2;
                Composer2 composer = (Composer2) obj3;
                // Skips only when the masked flags equal exactly 128 and the composer reports
                // skipping. Otherwise it loads the drawable from the fragment's context and draws
                // it again.
                if ((LambdaArgs.loadingFlags((Number) obj4, GlideImage, "$this$GlideImage", it, "it") & 641) == 128 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 2131231010: drawable resource shown while the image loads
                    CardLike.image(RequestBuilderKt.painterFor(AdAdapterBase.drawable(this.fragment.requireContext(), 2131231010), composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                }
                return Unit.INSTANCE;
            default:
                BoxScope GlideImage2 = (BoxScope) obj;
                Failure it2 = (Failure) obj2;
                Composer2 composer2 = (Composer2) obj3;
                // Same skip test as the loading branch, applied to the failure arguments.
                if ((LambdaArgs.failureFlags((Number) obj4, GlideImage2, "$this$GlideImage", it2, "it") & 641) == 128 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // 2131231010: drawable resource shown when loading fails
                    CardLike.image(RequestBuilderKt.painterFor(AdAdapterBase.drawable(this.fragment.requireContext(), 2131231010), composer2), null, null, null, null, 0.0f, null, composer2, 56, 124);
                }
                return Unit.INSTANCE;
        }
    }
}
