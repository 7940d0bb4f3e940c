/*
 * A WebViewClient that decides for each URL whether the WebView loads it: mode 0 filters links,
 * and any other mode loads every URL itself in the same view.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class ExternalLinkClient(val mode: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?
    ): Boolean {
        // Mode 0 swallows store links and hands https links to an external viewer.
        if (mode == 0) {
            if (url != null && (url.startsWith("market://") || url.contains("play.google.com/store"))) {
                return true
            }
            if (url != null && url.startsWith("https://", false)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.putExtra("force_fullscreen", true)
                view.context.startActivity(intent)
                return true
            }
            // Returning false lets the WebView load any other URL, such as an http link, itself.
            return false
        } else {
            // Returning true after loadUrl tells the WebView that this override handled the load.
            view.loadUrl(url)
            return true
        }
    }
}
