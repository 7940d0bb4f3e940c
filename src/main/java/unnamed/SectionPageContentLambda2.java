/*
 * Wraps a section page's content in a themed surface for Compose, holding every value the content
 * needs so the runtime can re-run it on recomposition. When not skipped, invoke passes a
 * FillElement and the Scope2 stored as $scrollState to OneDimensionalBarcodeWriter.ThemedSurface.
 * The remaining twelve captured values go into a new SectionTeasersLazyList, which is given to
 * ThemedSurface as its content. Here the captured values are only forwarded, never read or
 * changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;

import app.support2.OneDimensionalBarcodeWriter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.renvevik.fragments.FragmentResultLambda;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.SectionTeasersData;
import com.renvevik.viewmodel.GetArticlesViewModel;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.SearchViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scope2;

public final class SectionPageContentLambda2 implements Function2 {
    /**
     * Held by reference and forwarded unchanged to SectionTeasersLazyList.
     */
    public final ArrayList $articles;
    public final Context $context;
    public final SectionPageFragmentCompose $fragment;
    public final GetArticlesViewModel $getArticlesViewModel;
    public final boolean $isExpanded;
    public final FragmentResultLambda $listener;
    public final Scope2 $scrollState;
    public final String $sectionPath;
    public final MySectionViewModel $sectionViewModel;
    public final String $sectionX;
    public final SearchViewModel $searchViewModel;
    public final SectionTeasersData $teasers;
    /**
     * Passed on as is to SectionTeasersLazyList; this class neither reads nor writes its value.
     */
    public final MutableState $useWebViewCompose$delegate;

    public SectionPageContentLambda2(Scope2 scope2, SectionTeasersData sectionTeasersData, MySectionViewModel mySectionViewModel, String sectionX, boolean isExpanded, String sectionPath, SectionPageFragmentCompose sectionPageFragmentCompose, GetArticlesViewModel getArticlesViewModel, SearchViewModel searchViewModel, ArrayList arrayList, FragmentResultLambda listener, Context context, MutableState mutableState) {
        this.$scrollState = scope2;
        this.$teasers = sectionTeasersData;
        this.$sectionViewModel = mySectionViewModel;
        this.$sectionX = sectionX;
        this.$isExpanded = isExpanded;
        this.$sectionPath = sectionPath;
        this.$fragment = sectionPageFragmentCompose;
        this.$getArticlesViewModel = getArticlesViewModel;
        this.$searchViewModel = searchViewModel;
        this.$articles = arrayList;
        this.$listener = listener;
        this.$context = context;
        this.$useWebViewCompose$delegate = mutableState;
    }

    // Draws the section content unless the composer can skip this group.
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The content is drawn unless the mask passes and the composer is skipping. Changed 2 with
        // getSkipping true skips, while changed 0 (0 & 11 = 0) or changed 3 (3 & 11 = 3) always
        // draws.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
            FillElement fillElement = c_2.c;
            Scope2 scope2 = this.$scrollState;
            MutableState mutableState = this.$useWebViewCompose$delegate;
            FragmentResultLambda listener = this.$listener;
            SectionTeasersData sectionTeasersData = this.$teasers;
            MySectionViewModel mySectionViewModel = this.$sectionViewModel;
            String sectionX = this.$sectionX;
            boolean isExpanded = this.$isExpanded;
            GetArticlesViewModel getArticlesViewModel = this.$getArticlesViewModel;
            SearchViewModel searchViewModel = this.$searchViewModel;
            // A new SectionTeasersLazyList is allocated on each non-skipped run, capturing the
            // current field values; $scrollState is not part of it and goes to ThemedSurface
            // directly.
            OneDimensionalBarcodeWriter.ThemedSurface(fillElement, scope2, null, null, null, null, false, null, new SectionTeasersLazyList(sectionTeasersData, mySectionViewModel, sectionX, isExpanded, this.$sectionPath, this.$fragment, getArticlesViewModel, searchViewModel, this.$articles, listener, this.$context, mutableState), composer, 6, 508);
            return Unit.INSTANCE;
        }
        // Reached only when the mask marks the inputs unchanged and the composer is skipping, so
        // ThemedSurface is not called on this run.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
