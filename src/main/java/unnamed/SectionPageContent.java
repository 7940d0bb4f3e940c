/*
 * Stores the fourteen values of one ArticleComposables.SectionPage call: the fragment, its three
 * view models, the section data, item list, key, title, visibility flag, result callback and
 * scroll offset, plus the changed and defaults flags. Each invoke casts its first argument to a
 * Composer and replays SectionPage with exactly these values and that composer. This lets the page
 * be drawn again without the caller passing the values a second time.
 */
package unnamed;

import com.renvevik.fragments.FragmentResultLambda;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.SectionListItem;
import com.renvevik.objects.SectionTeasersData;
import com.renvevik.viewmodel.GetArticlesViewModel;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.SearchViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the section page with the captured arguments.
public final class SectionPageContent implements Function2 {
    public final SectionPageFragmentCompose fragment;
    public final MySectionViewModel mySectionViewModel;
    public final GetArticlesViewModel articlesViewModel;
    public final SearchViewModel searchViewModel;
    public final SectionListItem sectionListItem;
    public final SectionTeasersData teasersData;
    /**
     * The constructor keeps the caller's list reference, so later changes to that ArrayList are
     * seen by every subsequent invoke.
     */
    public final ArrayList items;
    public final String key;
    public final String title;
    public final boolean userVisible;
    public final FragmentResultLambda resultLambda;
    public final long scrollOffset;
    public final int changed;
    public final int defaults;

    public SectionPageContent(SectionPageFragmentCompose fragment, MySectionViewModel mySectionViewModel,
            GetArticlesViewModel articlesViewModel, SearchViewModel searchViewModel, SectionListItem sectionListItem,
            SectionTeasersData teasersData, ArrayList items, String key, String title, boolean userVisible,
            FragmentResultLambda resultLambda, long scrollOffset, int changed, int defaults) {
        this.fragment = fragment;
        this.mySectionViewModel = mySectionViewModel;
        this.articlesViewModel = articlesViewModel;
        this.searchViewModel = searchViewModel;
        this.sectionListItem = sectionListItem;
        this.teasersData = teasersData;
        this.items = items;
        this.key = key;
        this.title = title;
        this.userVisible = userVisible;
        this.resultLambda = resultLambda;
        this.scrollOffset = scrollOffset;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 is forced on before updateChangedFlags runs, e.g. a stored changed of 0 is passed
        // as 1; defaults goes through untouched.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ArticleComposables.SectionPage(fragment, mySectionViewModel, articlesViewModel, searchViewModel,
                sectionListItem, teasersData, items, key, title, userVisible, resultLambda, scrollOffset, composer,
                updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
