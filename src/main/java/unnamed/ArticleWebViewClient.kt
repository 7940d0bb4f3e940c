/*
 * Intercepts each link an article's WebView tries to load and routes it by substrings of the URL.
 * The routes are whole-page shares, link shares, .mp4 videos, image shares, external or static
 * pages, links on the app's site, and everything else. Branches are tested in a fixed order and
 * the first match wins, and every branch returns true, so the WebView never loads the URL itself.
 * The query is parsed once into a Bundle by Utils.parseUrlQueryString, and each branch reads its
 * own parameters. Every branch except the .mp4 one catches and ignores any Exception, so a failed
 * share or navigation leaves the page as it is.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.VideoViewActivity
import com.renvevik.controller.AppState
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import nav.navController
import app.navigation.NavMenuContent

/**
 * The referrer is forwarded only for links on the app's site. article supplies htmlLink as the
 * referrer for static pages.
 */
class ArticleWebViewClient(private val context: Context, private val article: Article, private val referrer: String?) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var isAll: String? = null

        var imageUrl: kotlin.String? = null
        var title: kotlin.String? = null
        var text: kotlin.String? = null
        val uri: Uri = Uri.parse(url)
        val query: kotlin.String? = uri.query
        var urlStr: String = url
        val bundle = Utils.parseUrlQueryString(query)

        // Order decides the route. A URL containing both "shareall" and ".mp4" opens the share
        // sheet, not the video player, and a "shareurl" link never reaches the image-share test.
        if (urlStr.contains("shareall")) {
            try {
                imageUrl = bundle.getString("imageUrl")
                title = bundle.getString("title")
                text = bundle.getString("text")
                if (context is NewMainActivity) {
                    (context as NewMainActivity).shareImage(imageUrl, title, text, null)
                }
            } catch (e: Exception) {
                // Ignore
            }
        } else if (urlStr.contains("shareurl")) {
            try {
                // In this branch imageUrl holds the "text" parameter and title holds the "url"
                // parameter. The text is decoded only when HtzAppUtils.isValidEncodedString
                // accepts it, and a null url becomes "".
                imageUrl = bundle.getString("text")
                title = bundle.getString("url")
                ArticleComposables.shareLink(context, title ?: "", if (HtzAppUtils.isValidEncodedString(imageUrl)) HtzAppUtils.decodeUrlComponent(imageUrl) else imageUrl)
            } catch (e: Exception) {
                // Ignore
            }
        } else if (urlStr.contains(".mp4")) {
            // The only branch without a try: if startActivity throws, the exception leaves the
            // method. It returns true right after starting the player.
            val intent: Intent = Intent(context, VideoViewActivity::class.java)
            intent.putExtra("url", urlStr)
            context.startActivity(intent)
            return true
        } else if (urlStr.contains("image.share.")) {
            try {
                imageUrl = bundle.getString("imageUrl")
                title = bundle.getString("title")
                text = bundle.getString("text")
                // The platform code is "fb", "wa" or "tw", checked in that order; a URL naming
                // none of them passes null.
                if (urlStr.contains("facebook")) {
                    isAll = "fb"
                } else if (urlStr.contains("whatsapp")) {
                    isAll = "wa"
                } else if (urlStr.contains("twitter")) {
                    isAll = "tw"
                }
                if (context is NewMainActivity) {
                    (context as NewMainActivity).shareImage(imageUrl, title, text, isAll)
                }
            } catch (e: Exception) {
                // Ignore
            }
        } else if (urlStr.contains("EXT") || urlStr.contains("STATIC") || urlStr.contains("ty-article-ext/")) {
            try {
                val bundle2: Bundle = Bundle()
                // The headers bundle carries AppState.getUserType() under the
                // key_user_login_status string resource and is sent as the
                // com.android.browser.headers extra.
                bundle2.putString(context.getString(R.string.key_user_login_status), AppState.getUserType())

                val intent: Intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(urlStr))
                // The intent targets com.android.chrome only. If no such package can handle it,
                // startActivity throws ActivityNotFoundException, the catch ignores it, and
                // nothing opens.
                intent.setPackage("com.android.chrome")
                intent.putExtra("com.android.browser.headers", bundle2)

                context.startActivity(intent)
            } catch (e2: Exception) {
                // Ignore
            }
        } else if (urlStr.contains("ty-article-static")) {
            try {
                val bundle3: Bundle = Bundle()
                bundle3.putSerializable("url", urlStr)
                // A null htmlLink becomes "".
                bundle3.putSerializable("referrerUrl", if (article.htmlLink != null) article.htmlLink else "")
                (context as Activity).navController().navigate(R.id.webViewFragment, bundle3, null)
            } catch (e3: Exception) {
                // Ignore
            }
        } else if (urlStr.contains(context.getString(R.string.site_url) + "/")) {
            var str: String? = referrer

            try {
                // A site link that has neither appSectionName nor "1." or "ty-article" does
                // nothing and still returns true.
                if (urlStr.contains("appSectionName")) {
                    if (!urlStr.contains("_app=true")) {
                        // For example, "page?a=1" becomes "page?a=1&_app=true" and "page" becomes
                        // "page?_app=true". A URL that already contains "_app=true" is left alone.
                        urlStr = urlStr + (if (urlStr.contains("?")) "&" else "?") + "_app=true"
                    }
                    // Read from the Bundle parsed before "_app=true" was appended.
                    val string: String? = bundle.getString("appSectionName")

                    if (context is NewMainActivity) {
                        NavMenuContent.openWebPage(context as NewMainActivity, string ?: "", urlStr, str)
                    }
                } else if (urlStr.contains("1.") || urlStr.contains("ty-article")) {
                    // The whole URL, not an extracted id, is stored as pushArticleId, with
                    // isSingle set to the string "true".
                    val bundle2: Bundle = Bundle()
                    bundle2.putSerializable("pushArticleId", urlStr)
                    bundle2.putSerializable("isSingle", "true")
                    bundle2.putSerializable("referrerUrl", str)
                    (context as Activity).navController().navigate(R.id.articleviewFragment, bundle2, null)
                }
            } catch (e5: Exception) {
                // Ignore
            }
        } else {
            if (!urlStr.startsWith("market://") && !urlStr.contains("play.google.com/store")) {
                try {
                    val intent2: Intent = Intent(Intent.ACTION_VIEW)
                    intent2.setData(Uri.parse(urlStr))
                    intent2.setPackage("com.android.chrome")
                    context.startActivity(intent2)
                } catch (e6: Exception) {
                    // Ignore
                }
            }
        }
        // Returning true on every path keeps the WebView from loading any URL on its own.
        return true
    }
}
