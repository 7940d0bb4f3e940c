/*
 * Adapts a captured set of article-page arguments to Compose's two-argument composable call shape,
 * so the runtime can re-invoke an article composable on recomposition. On invoke it casts the
 * first argument to a Composer and builds changed flags from the stored int. It then forwards the
 * fragment, article, sectionX, widget title and view model to ArticleComposables. The $kind field
 * picks the target: 0 calls ArticleContent, and any other value calls ArticleBody.
 */
package unnamed;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArticleContentLambda implements Function2 {
    public final int $kind;
    public final SectionPageFragmentCompose $fragment;
    public final Article $article;
    public final String $sectionX;
    public final String $widgetTitle;
    public final MySectionViewModel $sectionViewModel;
    /**
     * Read only as the base of the changed flags passed to the called composable; it is never used
     * as an object.
     */
    public final int $mainActivity;

    public ArticleContentLambda(SectionPageFragmentCompose fragment, Article article, String sectionX, String widgetTitle, MySectionViewModel mySectionViewModel, int mainActivity, int kind) {
        this.$kind = kind;
        this.$fragment = fragment;
        this.$article = article;
        this.$sectionX = sectionX;
        this.$widgetTitle = widgetTitle;
        this.$sectionViewModel = mySectionViewModel;
        this.$mainActivity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The changed argument passed to invoke is ignored in both branches. The flags come only
        // from the stored int with its lowest bit forced on, so a stored 4, for example, becomes 5
        // before updateChangedFlags.
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$mainActivity | 1);
                Article article = this.$article;
                String widgetTitle = this.$widgetTitle;
                MySectionViewModel mySectionViewModel = this.$sectionViewModel;
                ArticleComposables.ArticleContent(this.$fragment, article, this.$sectionX, widgetTitle, mySectionViewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$mainActivity | 1);
                Article article2 = this.$article;
                String widgetTitle2 = this.$widgetTitle;
                MySectionViewModel mySectionViewModel2 = this.$sectionViewModel;
                ArticleComposables.ArticleBody(this.$fragment, article2, this.$sectionX, widgetTitle2, mySectionViewModel2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
