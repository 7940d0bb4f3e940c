/*
 * Reports impressions for a video list as positions arrive through emit. Each value is taken as an
 * index into articles, and positions from limit upward are ignored. For an in-range position the
 * view model always records a "Video List" impression. A swipe action goes to AnalyticsHub only
 * when the shared videoListImpressionSent flag is false. With limit 3, emitting 1 reports
 * articles[1], and emitting 3 does nothing.
 */
package app.navigation

import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import java.util.ArrayList
import kotlin.Unit

class ArticleImpressionCollector(
    val limit: Int,
    val articles: ArrayList<Article>,
    val viewModel: MySectionViewModel,
    val sectionName: String,
    val videoListImpressionSent: kotlin.jvm.internal.E_2,
    val source: String
) : Re.i_2 {
    override fun emit(value: Any?, continuation: kotlin.coroutines.Continuation): Any? {
        val position = (value as Number).toInt()
        if (position < limit) {
            val article = articles.get(position)
            viewModel.sendArticleImpressions(article, sectionName, "Video List")
            if (!videoListImpressionSent.a) {
                try {
                    AnalyticsHub.Companion.getInstance()?.action(
                        type = "swipe",
                        value = source,
                        category = "content",
                        eventAction = article.id,
                        eventCategory = "video player in list",
                        ctaTextCN = 160
                    )
                } catch (_: Exception) { }
            }
            // Cleared after every in-range emission, so a true flag suppresses the swipe event for
            // exactly one position.
            videoListImpressionSent.a = false
        }
        return Unit
    }
}
