package app.webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/** Makes the support-library provider of a web view. */
fun interface ProviderFactory {
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface
}
