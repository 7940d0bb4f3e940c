/*
 * Builds a WebView from a Context. It sets ExternalLinkClient(0) and a plain WebChromeClient,
 * enables JavaScript and applies the minimum sizes truncated to whole pixels. It then loads the
 * HTML against a base URL built from the app's package name.
 */
package unnamed

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

class HtmlWebViewFactory(private val minWidth: Float, private val minHeight: Double, private val html: String): Function1<Context, WebView>{
    override fun invoke(p1: Context): WebView {
        return WebView(p1).apply {
            webViewClient = ExternalLinkClient(0)
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            minimumWidth = minWidth.toInt()
            minimumHeight = minHeight.toInt()
            loadDataWithBaseURL(
                "android-app://" + p1.packageName + "/",
                html,
                "text/html",
                "UTF-8",
                null
            )
        }
    }
}
