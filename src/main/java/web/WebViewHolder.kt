package web

import android.webkit.WebView

/** Holds a web view to destroy later. */
class WebViewHolder(@JvmField val webView: WebView?)
