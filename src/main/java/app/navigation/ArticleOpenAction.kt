/*
 * Opens an article from a teaser click, with the integer kind choosing one of four paths. Kinds
 * 0–2 log a "link" action to AnalyticsHub. Kinds 3–6 and 8 record an article view through
 * PopupArticleHelper. Kind 7 opens the URL in the article's newUpdates. These three paths build
 * the same Bundle and pass it with R.id.articlePagerFragment to a_2.u(...).b. Any other kind hands
 * the link, exclusive flag, tag and referrer to PopupArticleHelper.routePushNotification instead.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import c.a_2
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article

internal class ArticleOpenAction(
    private val article: Article,
    private val tag: String,
    private val context: Context,
    private val referrerUrl: String,
    private val kind: Int,
) : () -> Unit {
    /**
     * The secondary constructors take the same five values in other orders and pass them unchanged
     * to the primary one.
     */
    constructor(context: Context, article: Article, tag: String, referrerUrl: String, kind: Int) :
        this(article, tag, context, referrerUrl, kind)

    constructor(article: Article, tag: String, referrerUrl: String, context: Context, kind: Int) :
        this(article, tag, context, referrerUrl, kind)

    // kind selects which of the teaser click handlers runs
    override operator fun invoke() {
        when (kind) {
            0, 1, 2 -> {
                val a = article
                val src = tag
                val linkValue = a.link
                if (linkValue != null) {
                    // The link is trimmed only for this check, so a value such as "  " trims to ""
                    // and nothing is logged or opened.
                    val trimmed = linkValue.trim().toString()
                    if (trimmed != "") {
                        // A null hub skips logging, and any exception from analytics is swallowed
                        // so the article still opens.
                        try {
                            val hub = AnalyticsHub.getInstance()
                            hub?.action(
                                null, null, 44, null, null, null, null, null, "link",
                                a.id, "video player in teaser", "content",
                                null, null, null, null, null, src, null, null, null, null,
                                null, null, null, null,
                            )
                        } catch (ex: Exception) {
                        }
                        val bundle = Bundle()
                        // pushId gets the untrimmed link; isSingle is stored as the string "true",
                        // while isFromTeaserLink is a Boolean.
                        bundle.putSerializable("pushId", a.link)
                        bundle.putSerializable("isSingle", "true")
                        bundle.putSerializable("isFromTeaserLink", true)
                        bundle.putSerializable("isOpen", a.isOpen)
                        bundle.putSerializable("referrerUrl", referrerUrl)
                        // The context is cast to Activity outside any try, so a non-Activity
                        // context makes invoke throw.
                        a_2.u(context as Activity).b(R.id.articlePagerFragment, bundle, null)
                    }
                }
            }
            3, 4, 5, 6, 8 -> {
                val a = article
                val referrer = referrerUrl
                val src = tag
                // The view is tracked before the link check, so a blank link still records a view
                // but opens nothing.
                PopupArticleHelper.trackArticleView(a, src, referrer)
                val linkValue = a.link
                if (linkValue != null) {
                    val trimmed = linkValue.trim().toString()
                    if (trimmed != "") {
                        val bundle = Bundle()
                        bundle.putSerializable("pushId", a.link)
                        bundle.putSerializable("isSingle", "true")
                        bundle.putSerializable("isFromTeaserLink", true)
                        bundle.putSerializable("isOpen", a.isOpen)
                        bundle.putSerializable("referrerUrl", referrer)
                        a_2.u(context as Activity).b(R.id.articlePagerFragment, bundle, null)
                    }
                }
            }
            7 -> {
                val a = article
                val src = tag
                val referrer = referrerUrl
                // Everything here, including the Activity cast, sits inside the try, so any
                // failure silently opens nothing.
                try {
                    PopupArticleHelper.trackArticleView(a, src, referrer)
                    // There is no blank check here, and pushId is null when newUpdates or its url
                    // is null.
                    val rawUrl = a.newUpdates?.url
                    val bundle = Bundle()
                    bundle.putSerializable("pushId", rawUrl)
                    bundle.putSerializable("isSingle", "true")
                    bundle.putSerializable("isFromTeaserLink", true)
                    bundle.putSerializable("isOpen", a.isOpen)
                    bundle.putSerializable("referrerUrl", referrer)
                    a_2.u(context as Activity).b(R.id.articlePagerFragment, bundle, null)
                } catch (ex: Exception) {
                }
            }
            else -> {
                // For kinds outside 0–8, no Bundle is built and the context is not cast.
                PopupArticleHelper.routePushNotification(
                    context,
                    article.link,
                    article.exclusive,
                    tag,
                    referrerUrl,
                )
            }
        }
    }
}
