/*
 * One callback class with two behaviours, chosen by which constructor built it. Fields are typed
 * loosely so both modes can share them, and invoke casts them back according to kind. In the click
 * mode, the shared string state acts as a marker for a pending selection: a click while another id
 * is marked only clears the mark, and a later click opens the article.
 */
package app.navigation

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.fragments.LastReadFragment
import com.renvevik.objects.Article
import com.renvevik.util.ArticleNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Kind 0 launches [IndexSelectCoroutine]. Kind 1 handles a click on a last-read article: a pending
 * selection in [state] is cleared first, otherwise the click is reported and the article is opened.
 */
class LastReadAction : Function0<Unit> {
    /**
     * 0 comes from the launcher constructor and 1 from the article constructor; any non-zero value
     * takes the click path.
     */
    val kind: Int
    /**
     * Holds a CoroutineScope in kind 0 and an Article in kind 1.
     */
    val target: Any
    val item: Any
    val state: MutableState<String>
    val index: Int
    val owner: Any

    constructor(
        target: CoroutineScope,
        item: BottomNavItem,
        state: MutableState<String>,
        index: Int,
        callback: Function1<*, *>,
    ) {
        kind = 0
        this.target = target
        this.item = item
        this.state = state
        this.index = index
        this.owner = callback
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                (target as CoroutineScope).launch(
                    block = IndexSelectCoroutine(item as BottomNavItem, state, index, owner as kotlin.Function1<Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                val view: View = item as ComposeView
                var position = index
                val article = target as Article
                val id = article.id
                // Clicking the article whose id is already in state does nothing.
                if (id != state.value) {
                    if (state.value != "") {
                        state.value = ""
                    } else {
                        try {
                            val instance = AnalyticsHub.getInstance()
                            if (instance != null) {
                                val url = view.context.getString(com.jalrevel.obradex.R.string.site_url) + "/last-read"
                                val type = article.type
                                // The analytics position is one-based, so index 2 is reported as
                                // 3.
                                position++
                                val articleId = article.id
                                instance.action(
                                    null, null, 109, null, articleId, null, null, null, null, null,
                                    "Last Read Page", "Content", "recently read", null, position, null, position,
                                    "Last Read", null, url, null, null, type, null, null, null
                                )
                            }
                        } catch (_: Exception) {
                        }
                        // Navigation still runs when the analytics call throws, because the catch
                        // above swallows the error.
                        val context: Context = view.context
                        val fragment = owner as LastReadFragment
                        // Opens the article together with the fragment's article list and its
                        // last-read title string.
                        ArticleNavigator.openArticle(
                            context, article, fragment.articles, fragment.getString(com.jalrevel.obradex.R.string.last_read), "Last Read"
                        )
                    }
                }
            }
        }
    }

    constructor(
        article: Article,
        state: MutableState<String>,
        view: ComposeView,
        index: Int,
        fragment: LastReadFragment,
    ) {
        kind = 1
        this.target = article
        this.state = state
        this.item = view
        this.index = index
        this.owner = fragment
    }
}
