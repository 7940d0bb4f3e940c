package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.renvevik.fragments.FragmentResultLambda
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.SectionTeasersData
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel

/**
 * The teaser list of a section page (the content SectionContent shows when the section has
 * articles to show): a full-size lazy column on [listState] whose items are the section's teasers,
 * built by [SectionTeasersLazyList] from the same section data, view models and callbacks.
 */
@Suppress("UNCHECKED_CAST")
class ArticleComposables2Item(
    private val listState: LazyListState,
    private val teasers: SectionTeasersData,
    private val sectionViewModel: MySectionViewModel,
    private val sectionId: String,
    private val expanded: Boolean,
    private val sectionName: String,
    private val fragment: SectionPageFragmentCompose,
    private val articlesViewModel: GetArticlesViewModel,
    private val searchViewModel: SearchViewModel,
    private val articleList: ArrayList<Article?>,
    private val navigator: FragmentResultLambda,
    private val context: Context,
    private val titleState: MutableState<Any?>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val teaserItems = SectionTeasersLazyList(
            teasers, sectionViewModel, sectionId, expanded, sectionName, fragment, articlesViewModel,
            searchViewModel, articleList as ArrayList<Any>, navigator, context, titleState as MutableState<Boolean>
        )
        callComposable(composer) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) { teaserItems(this) }
        }
    }
}
