/*
 * Captures every argument of ArticleComposables.LiveBlogUpdatesBlock so the call can be repeated
 * later with only a Composer and an Integer. invoke casts the Composer and recomputes the two
 * changed-flag words. It then forwards the fourteen stored values, the Composer, both flag words
 * and defaultFlags in a single call, and returns Unit.INSTANCE.
 */
package unnamed;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleContentComposable implements Function2 {
    public final SectionPageFragmentCompose fragment;
    public final MySectionViewModel viewModel;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final long sizeA;
    public final float sizeB;
    public final long sizeC;
    public final float paddingA;
    public final float paddingB;
    public final String subtitle;
    public final String caption;
    public final Article ad;
    public final long colorA;
    public final long colorB;
    /**
     * First changed-flag word, and the only one that gets bit 0 forced on in invoke.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word, run through updateChangedFlags exactly as stored.
     */
    public final int changedFlags2;
    /**
     * Handed to LiveBlogUpdatesBlock exactly as captured, with no update step.
     */
    public final int defaultFlags;

    public ArticleContentComposable(SectionPageFragmentCompose fragment, MySectionViewModel viewModel, androidx.compose.ui.Modifier modifier, String title, long sizeA, float sizeB, long sizeC, float paddingA, float paddingB, String subtitle, String caption, Article ad, long colorA, long colorB, int changedFlags, int changedFlags2, int defaultFlags) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.title = title;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
        this.subtitle = subtitle;
        this.caption = caption;
        this.ad = ad;
        this.colorA = colorA;
        this.colorB = colorB;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 set before going through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. The second word and
        // defaultFlags pass through without it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The positional list follows the constructor order, with the Composer inserted after
        // colorB and the three flag words last. Swapping two longs such as sizeA and colorA would
        // still compile but would pass the wrong values.
        ArticleComposables.LiveBlogUpdatesBlock(this.fragment, this.viewModel, this.modifier, this.title, this.sizeA, this.sizeB, this.sizeC, this.paddingA, this.paddingB, this.subtitle, this.caption, this.ad, this.colorA, this.colorB, composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
