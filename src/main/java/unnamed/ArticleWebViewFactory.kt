/*
 * Builds one WebView for an article page when invoked with a Context, in the shape of a Function1
 * factory. invoke sets rendering and JavaScript options, wires click and touch handling according
 * to readOnly, installs ArticleWebViewClient, loads the article's HTML link and records the view
 * in the shared webViews map under that link.
 */
package unnamed

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.functions.Function1

class ArticleWebViewFactory(
    val context: Context,
    val readOnly: Boolean,
    val article: Article,
    val webViews: HashMap<String?, WebView?>,
    val categoryId: String,
    val articles: ArrayList<Article?>,
    val title: String,
    val subtitle: String,
    val fragment: SectionPageFragmentCompose,
) : Function1<Context, Any> {

    override fun invoke(factoryContext: Context): Any {
        // The view is built on the stored context; factoryContext is not read.
        val webView = WebView(this.context)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        webView.layoutParams = LinearLayout.LayoutParams(-1, -2)
        webView.settings.displayZoomControls = false
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.setSupportZoom(false)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.cacheMode = 2
        settings.loadsImagesAutomatically = true
        settings.minimumFontSize = 1
        settings.minimumLogicalFontSize = 1
        // Only interactive pages get the click listener and lose focus; read-only pages stay
        // focusable with no click listener, while the touch listener below is set in both cases.
        if (!this.readOnly) {
            webView.setOnClickListener(
                VideoLinkClickListener(
                    this.categoryId,
                    this.context,
                    this.article,
                    this.articles,
                    this.title,
                    this.subtitle,
                    0,
                ),
            )
            webView.isFocusable = false
        } else {
            webView.isFocusable = true
        }
        webView.settings.userAgentString = webView.settings.userAgentString + this.context.getString(2131953298) + Utils.getAppVersionName(this.context)
        webView.webViewClient = ArticleWebViewClient(this.context, this.article, this.title)
        webView.setOnTouchListener(PagerTouchListener(this.readOnly, this.fragment, 0))
        // A null link throws here, before any loading or map update.
        var htmlLink = this.article.getHtmlLink()!!
        if (Utils.needToActivateDarkMode(this.context)) {
            // Append the extra query parameter with the matching separator
            val separator = if (htmlLink.contains("?")) "&" else "?"
            htmlLink = D5.c_2.s(htmlLink, separator, this.context.resources.getString(2131952859))
        }
        webView.loadUrl(htmlLink)
        // The key is the link without the dark-mode parameter, so lookups by the article's own
        // link find this view.
        webViews.put(this.article.getHtmlLink()!!, webView)
        return webView
    }
}
