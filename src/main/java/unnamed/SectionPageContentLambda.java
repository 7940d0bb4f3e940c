/*
 * Captures the arguments of one MiscUtils.SectionPageContent call, with the fragment, teaser data,
 * three view models, article list and result callback. It replays them when invoke is given a
 * Composer; invoke's second argument is unused. The constructor's $changed is stored in
 * changedFlags and forwarded as a plain argument, $changed1 becomes changedFlags1 and $default
 * becomes changedFlags2. Both of the last two pass through updateChangedFlags before the call, and
 * only changedFlags1 first gets bit 0 set.
 */
package unnamed;

import Db.CallbackState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.renvevik.fragments.FragmentResultLambda;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.SectionTeasersData;
import com.renvevik.viewmodel.GetArticlesViewModel;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.SearchViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.misc.MiscUtils;

public final class SectionPageContentLambda implements Function2 {
    public final SectionPageFragmentCompose fragment;
    public final SectionTeasersData teasers;
    public final boolean showHeader;
    public final String sectionTitle;
    public final String sectionId;
    public final boolean expanded;
    /**
     * Passed to SectionPageContent in seventh place, between expanded and the view model, not
     * among the trailing flags.
     */
    public final int changedFlags;
    public final MySectionViewModel viewModel;
    public final GetArticlesViewModel articlesViewModel;
    public final SearchViewModel searchViewModel;
    /**
     * A raw ArrayList whose element type is not checked here; the same list reference is forwarded
     * on each invoke.
     */
    public final ArrayList articleList;
    public final FragmentResultLambda callback;
    public final CallbackState callbackState;
    public final int changedFlags1;
    public final int changedFlags2;

    public SectionPageContentLambda(SectionPageFragmentCompose sectionPageFragmentCompose, SectionTeasersData sectionTeasersData, boolean showHeader, String $sectionTitle, String $sectionId, boolean expanded, int $changed, MySectionViewModel mySectionViewModel, GetArticlesViewModel $articlesViewModel, SearchViewModel $searchViewModel, ArrayList $articleList, FragmentResultLambda fragmentResultLambda, CallbackState pageCallbackState, int $changed1, int $default) {
        this.fragment = sectionPageFragmentCompose;
        this.teasers = sectionTeasersData;
        this.showHeader = showHeader;
        this.sectionTitle = $sectionTitle;
        this.sectionId = $sectionId;
        this.expanded = expanded;
        this.changedFlags = $changed;
        this.viewModel = mySectionViewModel;
        this.articlesViewModel = $articlesViewModel;
        this.searchViewModel = $searchViewModel;
        this.articleList = $articleList;
        this.callback = fragmentResultLambda;
        this.callbackState = pageCallbackState;
        this.changedFlags1 = $changed1;
        this.changedFlags2 = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object changed) {
        Composer $composer2 = (Composer) $composer;
        // Worked: a stored $changed1 of 0 is sent as updateChangedFlags(1), and a stored 4 as
        // updateChangedFlags(5).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1);
        // Unlike the line above, no bit is ORed in, so the stored $default reaches
        // updateChangedFlags as is.
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        SectionPageFragmentCompose sectionPageFragmentCompose = this.fragment;
        String id = this.sectionId;
        FragmentResultLambda fragmentResultLambda = this.callback;
        CallbackState pageCallbackState = this.callbackState;
        // Thirteen stored values are followed by the composer and the two updated words;
        // reordering any of them breaks the positional match with SectionPageContent.
        MiscUtils.SectionPageContent(sectionPageFragmentCompose, this.teasers, this.showHeader, this.sectionTitle, id, this.expanded, this.changedFlags, this.viewModel, this.articlesViewModel, this.searchViewModel, this.articleList, fragmentResultLambda, pageCallbackState, $composer2, updatedFlags, updatedDefaults);
        return Unit.INSTANCE;
    }
}
