/*
 * Fills a lazy list scope with one header entry followed by one entry per article of the author.
 * invoke first builds a ForMeItemContent from the shared states and callbacks and hands it to
 * L.j_2.l. Then, only when an article list is available, it hands the article count, an ItemKeys
 * and an ArticleListItemContent to L.j_2.n. The author, context, fragment and long-press callback
 * reach only the article entries, not the header.
 */
package app.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvevik.fragments.main.AuthorAction
import com.renvevik.fragments.main.AuthorFragmentAction
import com.renvevik.objects.Author
import keys.ItemKeys

/**
 * LazyColumn content for the author's article list
 */
class ArticleListContent(
    private val author: Author?,
    private val loadingState: androidx.compose.runtime.MutableState,
    private val errorState: androidx.compose.runtime.MutableState,
    private val favoriteState: androidx.compose.runtime.MutableState,
    private val selectionState: androidx.compose.runtime.MutableState,
    private val onArticleClick: AuthorAction,
    private val onAuthorClick: AuthorAction,
    private val onHeaderAction: AuthorFragmentAction,
    private val onFooterAction: AuthorFragmentAction,
    private val onRetry: AuthorFragmentAction,
    private val onSortChange: AuthorFragmentAction,
    private val onItemLongPress: AuthorFragmentAction,
    private val context: Context,
    private val fragment: Fragment
) : Function1<L.j_2, Unit> {
    override fun invoke(lazyListScope: L.j_2) {
        // Header item
        val header = ForMeItemContent(
            loadingState, errorState, favoriteState, selectionState,
            onArticleClick, onAuthorClick, onHeaderAction, onFooterAction, onRetry, onSortChange
        )
        L.j_2.l(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(972220982, true, header))

        // Article items
        author?.getArticles()?.let { articles ->
            val size = articles.size
            val itemKeys = ItemKeys(3)
            val articleItems = ArticleListItemContent(articles, onItemLongPress, context, fragment, 0)
            L.j_2.n(lazyListScope, size, itemKeys, androidx.compose.runtime.internal.composableLambdaInstance(-761866511, true, articleItems), 4)
        }
    }
}
