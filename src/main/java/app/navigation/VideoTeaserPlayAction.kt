/*
 * Click action for a video teaser: it reports a play event for the article to AnalyticsHub and
 * then marks the teaser ready and active. The same event, with action id 44 and the article id as
 * rid, is sent whatever the kind value.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article

class VideoTeaserPlayAction(
    val article: Article,
    val readyState: MutableState<Boolean>,
    val activeState: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val article = this.article
                // A null AnalyticsHub instance sends nothing, and any Exception from the call is
                // caught, so a failure here does not keep the states below from being set.
                try {
                    AnalyticsHub.getInstance()?.let { analytics ->
                        analytics.action(
                            null,
                            actionId = 44,
                            location = "Video Feed",
                            action = "play",
                            rid = article.id,
                            type = "video player in teaser",
                            sType = "content"
                        )
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val article = this.article
                try {
                    AnalyticsHub.getInstance()?.let { analytics ->
                        analytics.action(
                            null,
                            actionId = 44,
                            location = "Video Feed",
                            action = "play",
                            rid = article.id,
                            type = "video player in teaser",
                            sType = "content"
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Both states are written on every call, after the analytics attempt, so observers see
        // both flags true even when no event was sent.
        readyState.value = true
        activeState.value = true
    }
}
