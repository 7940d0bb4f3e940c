/*
 * Intercepts every link the article WebView tries to load and sends it to an in-app or outside
 * handler, testing the URL for substrings in a fixed order so that the first match wins. The query
 * is parsed once up front, and each branch reads the parameters it needs. Sharing goes through
 * NewMainActivity or ArticleComposables2, videos go to VideoViewActivity, and in-site articles and
 * pages go through the navigation controller or NavMenuContent. Other links are handed to a
 * browser package through ACTION_VIEW. Most branches swallow their exceptions, so a failed
 * hand-off simply does nothing.
 */
package com.renvevik.util

import app.navigation.NavMenuContent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.VideoViewActivity
import com.renvevik.controller.AppState
import com.renvevik.objects.Article
import androidx.navigation.Navigation
import unnamed.ArticleComposables2

class ArticleWebViewClient(
    val hostContext: Context,
    val article: Article,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val aURL = Uri.parse(url)
        val parameters = Utils.parseUrlQueryString(aURL.query)

        // The order of these checks decides the handler. For example, "…/shareurl?url=a.mp4" is
        // shared as a URL and not played, because "shareurl" is tested before ".mp4".
        if (url.contains("shareall")) {
            try {
                val imageUrl = parameters.getString("imageUrl")
                val title = parameters.getString("title")
                val text = parameters.getString("text")
                // Image sharing needs the host to be NewMainActivity; with any other Context the
                // request is dropped without a message.
                if (hostContext is NewMainActivity) {
                    hostContext.shareImage(
                        imageUrl,
                        title,
                        text,
                        null
                    )
                }
            } catch (ignored: Exception) {
            }
        } else if (url.contains("shareurl")) {
            var text: String?
            var uri: String?
            try {
                text = parameters.getString("text")
                uri = parameters.getString("url")
                // The text is URL-decoded only when HtzAppUtils.isValidEncodedString accepts it,
                // and a missing "url" parameter is shared as an empty string.
                ArticleComposables2.shareUrl(
                    hostContext,
                    uri?: "",
                    if (HtzAppUtils.isValidEncodedString(text)) HtzAppUtils.decodeUrlComponent(text) else text)
            } catch (ignored: Exception) {
            }
        } else if (url.contains(".mp4")) {
            // This branch has no try block, so a failing startActivity is not swallowed here.
            val videoPlayerIntent = Intent(hostContext, VideoViewActivity::class.java)
            videoPlayerIntent.putExtra("url", url)
            hostContext.startActivity(videoPlayerIntent)
        } else if (url.contains("image.share.")) {
            try {
                val imageUrl = parameters.getString("imageUrl")
                val title = parameters.getString("title")
                val text = parameters.getString("text")
                // The first network word found in the URL sets the code, so a URL naming two
                // networks takes the earlier one in this chain; when none is found, the null type
                // is the same one the "shareall" branch passes.
                var shareType: String? = null
                if(url.contains("facebook")){
                    shareType="fb"
                }
                else if (url.contains("whatsapp")){
                    shareType="wa"
                }
                else if (url.contains("twitter")){
                    shareType="tw"
                }
                if (hostContext is NewMainActivity) {
                    hostContext.shareImage(
                        imageUrl,
                        title,
                        text,
                        shareType
                    )
                }
            } catch (ignored: Exception) {
            }
        } else if (url.contains("EXT") || url.contains("STATIC") || url.contains("ty-article-ext/")) {
            try {
                val headers = Bundle()
                headers.putString(
                    hostContext.getString(R.string.key_user_type),
                    AppState.getUserType()
                )
                val mIntent = Intent(Intent.ACTION_VIEW)
                mIntent.data = Uri.parse(url)
                mIntent.setPackage("com.android.chrome")
                // The user type is sent in the bundle the browser reads as extra request headers,
                // keyed by the key_user_type resource.
                mIntent.putExtra("com.android.browser.headers", headers)
                hostContext.startActivity(mIntent)
            } catch (ignored: Exception) {
            }
        } else if (url.contains("ty-article-static")) {
            try {
                val bundle = Bundle()
                article.run {
                    bundle.putSerializable("url", url)
                }
                bundle.putSerializable("referrerUrl", article.htmlLink ?: "")
                // A host that is not an Activity fails this cast, and the exception is swallowed,
                // so nothing opens.
                val activity = hostContext as Activity
                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.webViewFragment, bundle, null)
            } catch (ignored: Exception) {
            }
        } else if (url.contains(hostContext.getString(R.string.base_url) + "/")) {
            try {
                if (url.contains("appSectionName")) {
                    // Adds the app marker once. For example, "…/page?appSectionName=news" becomes
                    // "…/page?appSectionName=news&_app=true", and a URL that already has
                    // "_app=true" is passed on unchanged.
                    val replacedUrl = if (!url.contains("_app=true")) {
                        url + if (!url.contains("?")) {
                            "?"
                        } else {
                            "&"
                        } + "_app=true"
                    } else {
                        url
                    }

                    if (hostContext is NewMainActivity) {
                        NavMenuContent.openWebPage(
                            hostContext,
                            parameters.getString("appSectionName") ?: "",
                            replacedUrl,
                            null
                        )
                    }


                } else if (url.contains("1.") || url.contains("ty-article")) {
                    val bundle = Bundle()
                    bundle.putSerializable("pushArticleId", url)
                    bundle.putSerializable("isSingle", "true")
                    bundle.putSerializable("referrerUrl", null)
                    val activity = hostContext as Activity
                    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.articleFragment, bundle, null)
                }
            } catch (e: Exception) {
            }
        } else {
            // If no app with this browser package can handle the intent, startActivity throws, the
            // exception is swallowed, and the link does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.setPackage("com.android.chrome")
                hostContext.startActivity(intent)
            } catch (e: Exception) {
            }
        }
        // Returning true for every URL stops the WebView from loading any link itself.
        return true

    }


}
