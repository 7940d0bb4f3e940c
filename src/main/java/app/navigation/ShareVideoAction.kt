/*
 * Starts a share of the article's video URL through ShareBuilder, then reports a share to
 * analytics whether or not the share went ahead.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import com.renvevik.share.ShareBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * Shares the article's video through [ShareBuilder] and reports a "share"
 * analytics event. [kind] only selects the pair of state callbacks handed
 * to the builder.
 */
internal class ShareVideoAction(
    private val article: Article,
    private val sharingState: MutableState<Boolean>,
    private val teaserTitle: String,
    private val context: Context,
    private val scope: CoroutineScope,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kind 0 maps to 15 and 16, kind 1 to 17 and 18, and any other value to 19 and 20.
        when (kind) {
            0 -> shareVideo(15, 16)
            1 -> shareVideo(17, 18)
            else -> shareVideo(19, 20)
        }
    }

    private fun shareVideo(req: Int, resp: Int) {
        try {
            val videoUrl = article.videoUrl
            // Without a video URL nothing is shared and sharingState is left unchanged, but the
            // analytics event is still sent.
            if (videoUrl != null) {
                val builder = ShareBuilder(context)
                val title = article.title
                // A missing title falls back to "video" only in the first title argument; the raw,
                // possibly null title is passed next.
                builder.share(
                    scope,
                    videoUrl,
                    title ?: "video",
                    article.title,
                    article.linkText,
                    article.link,
                    BooleanStateAction(sharingState, req),
                    BooleanStateAction(sharingState, resp),
                )
                // Raised only after share returns without throwing; any exception in this block
                // resets it to false.
                sharingState.value = true
            }
        } catch (e: Exception) {
            sharingState.value = false
        }
        try {
            val hub = AnalyticsHub.getInstance()
            hub?.action(
                actionCode = 44,
                location = "video player in teaser",
                locationGroup = "content",
                locationUrl = teaserTitle,
                eventCategory = "share",
                eventLabel = article.id,
            )
        } catch (e: Exception) {
        }
    }
}
