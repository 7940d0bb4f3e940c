/*
 * Builds teaser callbacks. The three-argument constructor makes a tap handler (kind 0) that logs a
 * link event and navigates to a single-article destination. Higher kinds are long-press handlers:
 * each logs a teaser long-touch event with the current page name and BI data, then writes an
 * id_listId key into the shared TeaserSelection.longPressedKey state. Analytics errors are
 * swallowed, so navigation or marking still happens after a failed report.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import common.mainNavController
import state.TeaserSelection
import kotlin.jvm.functions.Function0

/**
 * Kind 0 opens the teaser's link. Kinds 1 to 4 report a long touch and mark the teaser; any other
 * kind reports a long touch and marks the next article.
 */
class TeaserClickAction(
    val context: Context,
    val article: Article,
    val referrerUrl: String?,
    val kind: Int,
) : Function0<Unit> {

    /**
     * Defaults kind to 0, the tap handler.
     */
    constructor(context: Context, article: Article, referrerUrl: String?) : this(context, article, referrerUrl, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Nothing happens when the link is null or contains only whitespace.
                if (article.link != null) {
                    val link = article.link!!
                    if (link.trim() != "") {
                        try {
                            val instance = AnalyticsHub.getInstance()
                            if (instance != null) {
                                val id = article.id
                                instance.action(
                                    null, null, 44, null, null, null, null, null,
                                    "link", id, "video player in teaser", "content", null, null, null, null,
                                    null, "Video Feed", null, null, null, null, null, null, null, null
                                )
                            }
                        } catch (_: Exception) {
                        }
                        val bundle = Bundle()
                        // The link, not the article id, is stored under pushArticleId; isSingle
                        // holds the string "true", while isFromTeaserLink holds a Boolean.
                        bundle.putSerializable("pushArticleId", article.link)
                        bundle.putSerializable("isSingle", "true")
                        bundle.putSerializable("isFromTeaserLink", true)
                        bundle.putSerializable("isOpen", article.isOpen)
                        bundle.putSerializable("referrerUrl", referrerUrl)
                        // The context must be an Activity; this cast sits outside any catch.
                        val activity = context as Activity
                        activity.mainNavController().navigate(2131361884, bundle, null)
                    }
                }
            }
            1, 2, 3, 4 -> {
                try {
                    val instance = AnalyticsHub.getInstance()
                    if (instance != null) {
                        // This cast is inside the try, so with any other context the event is
                        // skipped but the teaser is still marked.
                        val pageName = (context as NewMainActivity).currentPageName()
                        val biData = article.biData
                        instance.actionWithBiDataObject(
                            null, null, 169, null, null, null, null, null, null, null, null,
                            "Teaser long touch", "Content", null, null, null, null, null, referrerUrl, null,
                            pageName, null, null, null, null, null, biData
                        )
                    }
                } catch (_: Exception) {
                }
                // The key joins id and listId with an underscore, for example id 42 in list 7
                // gives "42_7"; a null listId is written as the text null.
                if (article.id != null) {
                    TeaserSelection.longPressedKey.value = "${article.id}_${article.listId}"
                }
            }
            else -> {
                try {
                    val instance = AnalyticsHub.getInstance()
                    if (instance != null) {
                        val pageName = (context as NewMainActivity).currentPageName()
                        val biData = article.biData
                        instance.actionWithBiDataObject(
                            null, null, 169, null, null, null, null, null, null, null, null,
                            "Teaser long touch", "Content", null, null, null, null, null, referrerUrl, null,
                            pageName, null, null, null, null, null, biData
                        )
                    }
                } catch (_: Exception) {
                }
                val nextArticle = article.nextArticle
                // The next article is marked only when it exists and has an id; otherwise the long
                // touch is reported and nothing is marked.
                if (nextArticle?.id != null) {
                    TeaserSelection.longPressedKey.value =
                        "${article.nextArticle?.id}_${article.nextArticle?.listId}"
                }
            }
        }
    }
}
