/*
 * Supplies the loading and failure slot bodies for GlideImage, each drawing one drawable with
 * Image. invoke dispatches on whether fragment is null. With a fragment, the drawable comes from
 * the fragment's context and a fixed resource id; without one, it comes from the stored context,
 * with position as the resource id and index as the slot selector. Each body first gets changed
 * flags from LambdaArgs and skips its group when those flags masked with 641 equal 128 and the
 * composer is skipping; otherwise it fetches the drawable and draws it.
 */
package unnamed;

import android.content.Context;

import com.renvevik.fragments.SectionPageFragmentCompose;

import androidx.core.content.ContextCompat;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function4;
import app.image.Failure;
import app.image.GlideImageState;
import androidx.compose.foundation.layout.BoxScope;
import painters.RequestBuilderKt;
import util.LambdaArgs;

import kotlin.Unit;

/**
 * Slot content for GlideImage. Variant 0 draws the loading placeholder and any other variant draws
 * the failure placeholder; both use the same drawable.
 *
 * Merged from GlideImageContent.2.java (same class name). Its constructor (Context, position,
 * index) builds the second form: index 0, 2 and 4 fill the loading slot and the other values the
 * failure slot, each drawing the drawable whose id is position. invoke runs the body that belongs
 * to the constructor used; fragment is null only for the second form.
 */
public final class GlideImageContent implements Function4 {

    /**
     * Selects the slot body on the fragment path: 0 is the loading body and any other value the
     * failure body; the context constructor sets it to 0, and that path reads index instead.
     */
    public final int variant;

    /**
     * A non-null value selects the fragment path in invoke; requireContext is called on it each
     * time a body draws, so the fragment must be attached at that moment or the call throws.
     */
    public final SectionPageFragmentCompose fragment;

    /**
     * Slot selector on the context path; it is a plain switch key, so values outside 0 to 4 fall
     * into the failure body.
     */
    public final int index;
    public final Context context;
    /**
     * Passed straight to ContextCompat.getDrawable as the resource id, so it has to name a
     * drawable that exists in context's resources.
     */
    public final int position;

    public GlideImageContent(SectionPageFragmentCompose sectionPageFragmentCompose, int i) {
        this.variant = i;
        this.fragment = sectionPageFragmentCompose;
        // Context-path fields get fixed placeholder values here; index, context and position are
        // not read on the fragment path.
        this.index = 0;
        this.context = null;
        this.position = 0;
    }

    public GlideImageContent(Context context, int position, int index) {
        this.variant = 0;
        this.fragment = null;
        this.index = index;
        this.context = context;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The path depends only on fragment: a null value leads to invokeForPosition, whichever
        // constructor built the instance.
        if (this.fragment == null) {
            return invokeForPosition(obj, obj2, obj3, obj4);
        }
        switch (this.variant) {
            case 0:
                BoxScope GlideImage = (BoxScope) obj;
                // The drawing branch fetches the drawable and builds a new painter every time it
                // runs; the content description and the other optional Image arguments are passed
                // as null or 0.
                GlideImageState it = (GlideImageState) obj2;
                Composer composer = (Composer) obj3;
                // loadingFlags receives the raw changed value plus the scope and state with their
                // parameter names; the body is skipped only when the masked result equals 128 and
                // composer.getSkipping() is true.
                if ((LambdaArgs.loadingFlags((Number) obj4, GlideImage, "$this$GlideImage", it, "it") & 641) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 2131231010: drawable resource shown while the image loads
                    ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(this.fragment.requireContext(), 2131231010), composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                }
                return Unit.INSTANCE;
            default:
                BoxScope GlideImage2 = (BoxScope) obj;
                // The failure body casts the second argument to Failure rather than
                // GlideImageState and uses failureFlags for the skip test; the drawn image is the
                // same.
                Failure it2 = (Failure) obj2;
                Composer composer2 = (Composer) obj3;
                if ((LambdaArgs.failureFlags((Number) obj4, GlideImage2, "$this$GlideImage", it2, "it") & 641) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // 2131231010: drawable resource shown when loading fails
                    ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(this.fragment.requireContext(), 2131231010), composer2), null, null, null, null, 0.0f, null, composer2, 56, 124);
                }
                return Unit.INSTANCE;
        }
    }

    // The invoke body of GlideImageContent.2.java, for instances built by the context constructor.
    private Object invokeForPosition(Object scopeArg, Object stateArg, Object composerArg, Object changed) {
        // Each case casts the state argument to GlideImageState for loading slots or to Failure
        // for failure slots, so calling a slot with the other type throws ClassCastException.
        switch (index) {
            case 0:
                {
                    BoxScope scope = (BoxScope) scopeArg;
                    GlideImageState state = (GlideImageState) stateArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // 0x281 equals 641 and the target is again 128, so this path skips under the
                    // same condition as invoke.
                    if ((LambdaArgs.loadingFlags((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // position goes in directly as the resource id, so every index draws the
                        // same drawable; only the slot type differs.
                        androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BoxScope scope = (BoxScope) scopeArg;
                    Failure state = (Failure) stateArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((LambdaArgs.failureFlags((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BoxScope scope = (BoxScope) scopeArg;
                    GlideImageState state = (GlideImageState) stateArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((LambdaArgs.loadingFlags((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BoxScope scope = (BoxScope) scopeArg;
                    Failure state = (Failure) stateArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((LambdaArgs.failureFlags((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BoxScope scope = (BoxScope) scopeArg;
                    GlideImageState state = (GlideImageState) stateArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((LambdaArgs.loadingFlags((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            // Index 5, any value above it and any negative value land here and run the failure
            // body.
            default:
                {
                    BoxScope scope = (BoxScope) scopeArg;
                    Failure state = (Failure) stateArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((LambdaArgs.failureFlags((Number) changed, scope, "$this$GlideImage", state, "it") & 0x281) == 128 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.ImageKt.Image(RequestBuilderKt.painterFor(ContextCompat.getDrawable(context, position), composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
