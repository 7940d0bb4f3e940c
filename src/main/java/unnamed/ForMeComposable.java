/*
 * Captures a fragment, an article, a view model and a flag word, and replays one of four
 * ForMeArticleRenderer calls when invoked with a Composer and an Integer. caseIndex 0, 1 and 2
 * select renderVariantone, renderVarianttwo and renderVariantthree, and any other value selects
 * renderArticleActions. All four receive the same three objects, the Composer and the recomputed
 * flag word, and invoke returns Unit.INSTANCE.
 */
package unnamed;

import com.renvevik.fragments.ForMeComposeFragment;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForMeComposable implements Function2 {
    public final int caseIndex;
    public final ForMeComposeFragment fragment;
    public final Article article;
    public final MySectionViewModel viewModel;
    /**
     * Captured flag word. Each branch sets bit 0 on a copy before updateChangedFlags, so the
     * stored value itself never changes.
     */
    public final int changedFlags;

    public ForMeComposable(ForMeComposeFragment fragment, Article article, MySectionViewModel viewModel, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.article = article;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int j;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // The Integer read from flags is overwritten in every branch. Only changedFlags with bit 0
        // set, passed through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, reaches the renderer. A non-Integer value throws here.
        j = ((Integer) flags).intValue();
        switch (this.caseIndex) {
            case 0:
                j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ForMeArticleRenderer.renderVariantone(this.fragment, this.article, this.viewModel, composer2, j);
                return Unit.INSTANCE;

            case 1:
                j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ForMeArticleRenderer.renderVarianttwo(this.fragment, this.article, this.viewModel, composer2, j);
                return Unit.INSTANCE;

            case 2:
                j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ForMeArticleRenderer.renderVariantthree(this.fragment, this.article, this.viewModel, composer2, j);
                return Unit.INSTANCE;

            // Covers 3 and every other index outside 0 to 2, including negatives.
            default:
                j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ForMeArticleRenderer.renderArticleActions(this.fragment, this.article, this.viewModel, composer2, j);
                return Unit.INSTANCE;
        }
    }
}
