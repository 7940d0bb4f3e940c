/*
 * Fills a LazyListScope with an empty leading item, then one item per teaser whose article is
 * non-null and has toShow set. Each item is keyed by the article's id, else its link, else its
 * title, else "". Its content type is whether the article's type equals "56". Each item's content
 * builds a SectionItemContent from the shared constructor state and that teaser, then calls it
 * with the current composer and changed flag 0.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.renvevik.fragments.FragmentResultLambda
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.SectionTeasersData
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel

class SectionTeasersLazyList(
    private val teasers: SectionTeasersData,
    private val viewModel: MySectionViewModel,
    private val sectionTitle: String,
    private val isLive: Boolean,
    private val referrer: String,
    private val fragment: SectionPageFragmentCompose,
    private val articlesViewModel: GetArticlesViewModel,
    private val searchViewModel: SearchViewModel,
    private val expandedItems: ArrayList<Any>,
    private val callbacks: FragmentResultLambda,
    private val context: Context,
    private val expandedState: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // This empty item always takes index 0, so the first teaser shown sits at index 1.
        lazyListScope.item { }

        for (item in teasers.items) {
            val article = item.article
            if (article != null && article.toShow) {
                // Lazy list keys must be unique within the list. Items reuse composition only with
                // items of the same content type, so type "56" articles and all others form two
                // separate pools.
                lazyListScope.item(
                    key = article.id ?: (article.link ?: (article.title ?: "")),
                    contentType = article.type == "56",
                    content = { SectionItemContent(article, viewModel, sectionTitle, isLive, referrer, fragment, articlesViewModel, searchViewModel, item, teasers, expandedItems, callbacks, context, expandedState)(this, androidx.compose.runtime.currentComposer, 0) }
                )
            }
        }
    }
}
