package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article

/**
 * Reports a search-results impression for [article] when disposed.
 * [mode] does not change what is reported.
 */
internal class SearchImpressionTask(
    private val article: Article,
    val mode: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // A non-numeric position throws inside toInt(). Every exception is swallowed, so dispose
        // never throws, and nothing is reported then.
        try {
            AnalyticsHub.instance?.impression(
                link = article.id,
                // blank positions (after trimming control chars and spaces) are sent as no sequence
                sequence = article.wrapperPosition?.takeIf { it.trim { c -> c <= ' ' } != "" }?.toInt(),
                source = "תוצאות חיפוש",
                tags = "Search",
                origin = "App Marco",
            )
        } catch (e: Exception) {
        }
    }
}
