/*
 * Captures everything ArticleComposables.ArticleAndNextPreview needs except the Composer, then
 * makes that call when invoked with a Composer and an Integer. The article list, section names,
 * view model, expanded switch, fragment and id pass through in the order they were captured. Only
 * flags is changed, by setting its lowest bit and running it through updateChangedFlags.
 */
package unnamed;

import android.content.Context;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ArticleSectionLambda implements Function2 {
    public final Context context;
    public final Article article;
    public final ArrayList articles;
    public final String sectionName;
    public final String sectionTitle;
    public final MySectionViewModel viewModel;
    public final boolean expanded;
    public final SectionPageFragmentCompose fragment;
    public final String sectionId;
    public final int flags;

    public ArticleSectionLambda(Context context, Article article, ArrayList articles, String sectionName, String sectionTitle, MySectionViewModel viewModel, boolean expanded, SectionPageFragmentCompose fragment, String sectionId, int flags) {
        this.context = context;
        this.article = article;
        this.articles = articles;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.fragment = fragment;
        this.sectionId = sectionId;
        this.flags = flags;
    }

    /**
     * The Integer argument is discarded after a cast. A null or non-Integer p2 throws before the
     * preview composable is called.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, flags 8 becomes 9 before updateChangedFlags, so the value handed to the
        // runtime always has its lowest bit set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Context context = this.context;
        Article article = this.article;
        ArrayList articles = this.articles;
        String sectionName = this.sectionName;
        String sectionTitle = this.sectionTitle;
        MySectionViewModel viewModel = this.viewModel;
        boolean expanded = this.expanded;
        SectionPageFragmentCompose fragment = this.fragment;
        String sectionId = this.sectionId;
        ArticleComposables.ArticleAndNextPreview(context, article, articles, sectionName, sectionTitle, viewModel, expanded, fragment, sectionId, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
