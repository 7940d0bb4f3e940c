/*
 * Builds the click callback for an article in a list, which opens an article through
 * ArticleNavigator together with the list items, list name and source. Modes 0 and 1 first log an
 * analytics action and then always navigate. The other modes share
 * ArticleComposables.emptyTextState with other code. A click that finds a different non-empty
 * value there only clears it, and navigation happens only when the state is already empty, so a
 * pending value costs one extra tap. Mode 5 and the default open the article's nextArticle instead
 * of the article.
 */
package unnamed

import android.content.Context
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import com.renvevik.util.ArticleNavigator

class ArticleTrackingAction(
    val article: Article,
    val context: Context,
    val items: ArrayList<Any?>,
    val listName: String,
    val source: String,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val article = article
                try {
                    // A missing AnalyticsHub instance skips logging through the safe call, and any
                    // exception from logging is swallowed, so the article still opens below.
                    AnalyticsHub.getInstance()?.action(
                        actionId = 153,
                        contentTitle = article.title,
                        itemListName = "Newsroom sheli - Games list",
                        contentName = "Content",
                        section = "newsroom-for-me",
                    )
                } catch (e: Exception) {
                }
                ArticleNavigator.openArticle(context, article, items, listName, source)
            }

            1 -> {
                val article = article
                try {
                    AnalyticsHub.getInstance()?.action(
                        actionId = 153,
                        contentTitle = article.title,
                        itemListName = "Newsroom sheli - Games list",
                        contentName = "Content",
                        section = "newsroom-for-me",
                    )
                } catch (e: Exception) {
                }
                ArticleNavigator.openArticle(context, article, items, listName, source)
            }

            2 -> {
                val article = article
                // The key joins id and listId with an underscore, for example id "a1" and listId
                // "top" give "a1_top". If the state already holds this key nothing happens, a
                // different non-empty value is cleared, and only an empty state lets the article
                // open.
                if ("${article.id}_${article.listId}" != ArticleComposables.emptyTextState.value) {
                    if (ArticleComposables.emptyTextState.value != "") {
                        ArticleComposables.emptyTextState.value = ""
                    } else {
                        ArticleNavigator.openArticle(context, article, items, listName, source)
                    }
                }
            }

            3 -> {
                val article = article
                if ("${article.id}_${article.listId}" != ArticleComposables.emptyTextState.value) {
                    if (ArticleComposables.emptyTextState.value != "") {
                        ArticleComposables.emptyTextState.value = ""
                    } else {
                        ArticleNavigator.openArticle(context, article, items, listName, source)
                    }
                }
            }

            4 -> {
                val article = article
                // Modes 4 and 7 compare the bare id instead of the id_listId key, so the state
                // must hold just the id for this click to be ignored.
                if (article.id != ArticleComposables.emptyTextState.value) {
                    if (ArticleComposables.emptyTextState.value != "") {
                        ArticleComposables.emptyTextState.value = ""
                    } else {
                        ArticleNavigator.openArticle(context, article, items, listName, source)
                    }
                }
            }

            5 -> {
                val nextArticle = article.nextArticle
                // A missing nextArticle ends the click with no effect; the state is not cleared
                // either.
                if (nextArticle != null && nextArticle.id != ArticleComposables.emptyTextState.value) {
                    if (ArticleComposables.emptyTextState.value != "") {
                        ArticleComposables.emptyTextState.value = ""
                    } else {
                        ArticleNavigator.openArticle(context, nextArticle, items, listName, source)
                    }
                }
            }

            6 -> {
                val article = article
                if ("${article.id}_${article.listId}" != ArticleComposables.emptyTextState.value) {
                    if (ArticleComposables.emptyTextState.value != "") {
                        ArticleComposables.emptyTextState.value = ""
                    } else {
                        ArticleNavigator.openArticle(context, article, items, listName, source)
                    }
                }
            }

            7 -> {
                val article = article
                if (article.id != ArticleComposables.emptyTextState.value) {
                    if (ArticleComposables.emptyTextState.value != "") {
                        ArticleComposables.emptyTextState.value = ""
                    } else {
                        ArticleNavigator.openArticle(context, article, items, listName, source)
                    }
                }
            }

            else -> {
                val article = article
                // Unlike mode 5, a missing nextArticle still goes through the check with a null
                // id, so a non-empty state is cleared, and the open step is then skipped by let.
                if (article.nextArticle?.id != ArticleComposables.emptyTextState.value) {
                    if (ArticleComposables.emptyTextState.value != "") {
                        ArticleComposables.emptyTextState.value = ""
                    } else {
                        article.nextArticle?.let { nextArticle ->
                            ArticleNavigator.openArticle(context, nextArticle, items, listName, source)
                        }
                    }
                }
            }
        }
    }
}
