/*
 * Runs when a teaser video starts playing. It logs a "play" action with the article id, the teaser
 * label and the source tag, then sets both state flags true.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article

internal class VideoPlayAnalyticsAction(
    private val article: Article,
    private val sourceTag: String,
    private val playingLiveData: MutableState<Boolean>,
    private val doneLiveData: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        // A null hub skips logging, and any exception, including one from getInstance, is
        // swallowed.
        try {
            val hub = AnalyticsHub.getInstance()
            if (hub != null) {
                val videoId = article.id
                val label = "video player in teaser"
                hub.action(
                    null, null, 44, null, null, null, null, null, "play", videoId, label,
                    "content", null, null, null, null, null,
                    sourceTag, null, null, null, null, null, null, null, null,
                )
            }
        } catch (ex: Exception) {
        }
        // Both flags are set after the try, so they turn true whether or not logging succeeded.
        playingLiveData.value = true
        doneLiveData.value = true
    }
}
