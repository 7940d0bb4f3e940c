package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Composables of the article page. */
object ArticleComposables {

    /** The embed address of a YouTube video, given its id or a watch/short link. */
    @JvmStatic
    fun youTubeEmbedUrl(video: String): String {
        val id = when {
            video.contains("v=") -> video.substringAfter("v=").substringBefore('&')
            video.contains("youtu.be/") -> video.substringAfter("youtu.be/").substringBefore('?')
            video.contains("/embed/") -> video.substringAfter("/embed/").substringBefore('?')
            else -> video
        }
        return "https://www.youtube.com/embed/$id"
    }

    /** A YouTube player for the video (id or link), full width at 16:9. */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    @JvmStatic
    fun YoutubePlayer(video: String) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = WebViewClient()
                    loadUrl(youTubeEmbedUrl(video))
                }
            },
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
        )
    }
}
