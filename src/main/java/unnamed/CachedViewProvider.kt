/*
 * Function object with two modes, chosen by the order of the constructor arguments: key then map
 * sets variant 1, and map then key sets variant 0. invoke dispatches on variant and casts its
 * argument to a Context in mode 0 or a WebView in mode 1.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.ads.admanager.AdManagerAdView

class CachedViewProvider : (Any?) -> Any {
    val variant: Int
    val key: String
    val map: HashMap<String, *>

    // Loads the URL in a WebView with the given headers.
    constructor(key: String, map: HashMap<String, *>) {
        variant = 1
        this.key = key
        this.map = map
    }

    // Returns the cached ad view for the key, detached from its old parent.
    constructor(map: HashMap<String, *>, key: String) {
        variant = 0
        this.map = map
        this.key = key
    }

    override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                p1 as Context
                try {
                    val existingView = map[key] as AdManagerAdView?
                    if (existingView != null && existingView.parent != null && existingView.parent is ViewGroup) {
                        val viewGroup = existingView.parent as ViewGroup
                        // Clearing the old parent frees the cached ad view to be attached again;
                        // any exception thrown while doing so is dropped.
                        viewGroup.removeAllViews()
                    }
                } catch (e: Exception) {
                }
                // A key with no entry in the map makes the !! throw NullPointerException.
                return map[key]!! as AdManagerAdView
            }
            else -> {
                val webView = p1 as WebView
                @Suppress("UNCHECKED_CAST")
                webView.loadUrl(key, map as Map<String, String>)
                // The web mode only starts loading the URL, so it returns Unit instead of a view.
                return Unit
            }
        }
    }
}
