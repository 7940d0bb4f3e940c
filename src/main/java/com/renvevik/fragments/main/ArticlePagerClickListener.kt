/*
 * Dispatches clicks from the article pager's toolbar and its reading-list limit panel, and the
 * constructor's kind picks one action per instance: 0 gifts the article, 1 adds it to the reading
 * list, 2 passes title and link to Utils.twitterShare, 3 opens the system share chooser, 4 closes
 * the limit panel, and any other value confirms it. Each branch runs inside the fragment through
 * apply and reads its currentFragment, articles list and view binding. The article in view comes
 * from the OpenArticleFragment when that is the current page, and otherwise from articles at
 * startIndex. Kind 1 may open the limit panel, and later clicks of kind 4 or above close it again.
 */
package com.renvevik.fragments.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.fragments.GiftBottomSheet
import com.renvevik.fragments.OpenArticleFragment
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import unnamed.OnChangeCallback

/**
 * Click listener for the article pager toolbar and the reading-list limit panel;
 * [kind] selects the action.
 */
class ArticlePagerClickListener(
    private val fragment: ArticlePagerFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.apply {
                val currentTime = SystemClock.elapsedRealtime()
                // Debounce: a gift click less than 1000 ms after the last accepted one is ignored.
                // For example, clicks at 5000 and 5600 ms run once, while a click at 6000 ms would
                // run again.
                if (currentTime - lastClickTime >= 1000) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    Utils.vibrate(context)
                    val ups = UserPreferences.getInstance()
                    // Users with access get a gift token requested. Everyone else is shown the
                    // subscribe sheet instead.
                    if (ups.hasAccess()) {
                        try {
                            val fragment = currentFragment
                            val userId = UserPreferences.getInstance().getStringValue("userID")
                            var articleId: String? = null
                            // The article id comes from the open article page, or else from the
                            // list entry at startIndex. Either source may leave it null, which
                            // skips the token request.
                            if (fragment is OpenArticleFragment) {
                                articleId = currentArticleId
                            } else {
                                val articles = articles
                                if (articles != null) {
                                    val article = articles[startIndex]
                                    if (article != null) {
                                        articleId = article.id
                                    }
                                }
                            }
                            if (articleId != null && userId != null) {
                                // offersViewModel may be null and the call may return null, and in
                                // both cases nothing is observed. The observer is bound to
                                // viewLifecycleOwner, so it is tied to the fragment's view
                                // lifetime, not the fragment's.
                                val generateToken = offersViewModel?.giftGenerateToken(articleId)
                                if (generateToken != null) {
                                    val owner = viewLifecycleOwner
                                    val callback = OnChangeCallback(23, this, articleId)
                                    generateToken.observe(owner, Observer { callback.invoke(it) })
                                }
                            }
                        } catch (_: Exception) {}
                        try {
                            val analytics = AnalyticsHub.getInstance()
                            if (analytics != null) {
                                // These casts throw when the current page is not an
                                // OpenArticleFragment. The catch then drops only the analytics
                                // event, after the token request above has already run.
                                val url = (currentFragment as OpenArticleFragment).getArticleUrl()
                                val articleId = (currentFragment as OpenArticleFragment).articleId
                                analytics.action(null, null, 169, null, articleId, "169", null, null, "Gift sent from subscriber", "Gift article", "Gift icon", "Content", null, null, null, null, null, "Article", null, url)
                            }
                        } catch (_: Exception) {}
                    } else {
                        val fragment4 = currentFragment
                        val articleId = if (fragment4 is OpenArticleFragment) {
                            fragment4.articleId
                        } else {
                            articles?.get(startIndex)!!.id
                        }
                        val articleUrl = if (fragment4 is OpenArticleFragment) {
                            fragment4.getArticleUrl()
                        } else {
                            articles?.get(startIndex)!!.canonicalLink
                        }
                        // Non-subscribers see the gift sheet in SUBSCRIBE mode, filled with the
                        // resolved article id and URL.
                        GiftBottomSheet
                            .newInstance(articleId, articleUrl, GiftBottomSheet.BottomSheetType.SUBSCRIBE, "Article")
                            .show(childFragmentManager, GiftBottomSheet.TAG)
                        try {
                            val analytics2 = AnalyticsHub.getInstance()
                            if (analytics2 != null) {
                                val url2 = (currentFragment as OpenArticleFragment).getArticleUrl()
                                val articleId2 = (currentFragment as OpenArticleFragment).articleId
                                analytics2.action(null, null, 169, null, articleId2, null, null, null, "gift icon clicked", "Gift article", "Gift icon", "Marketing", null, null, null, null, null, "Article", null, url2)
                            }
                        } catch (_: Exception) {}
                    }
                }
            }
            1 -> fragment.apply {
                Utils.vibrate(context)
                val fragment = currentFragment
                if (fragment is OpenArticleFragment) {
                    val ups = UserPreferences.getInstance()
                    // Logged-out users get pendingReadingList set on the article page and are
                    // shown the reading-list subscribe sheet instead of having the article added.
                    if (!ups.isLoggedIn) {
                        fragment.pendingReadingList = true
                        val fragment2 = currentFragment
                        val articleId = if (fragment2 is OpenArticleFragment) {
                            fragment2.articleId
                        } else {
                            articles?.get(startIndex)!!.id
                        }
                        val articleUrl = if (fragment2 is OpenArticleFragment) {
                            fragment2.getArticleUrl()
                        } else {
                            articles?.get(startIndex)!!.canonicalLink
                        }
                        GiftBottomSheet
                            .newInstance(articleId, articleUrl, GiftBottomSheet.BottomSheetType.RLIST_SUBSCRIBE, "Article")
                            .show(childFragmentManager, GiftBottomSheet.TAG)
                    } else {
                        // The panel needs four things at once: no stored opt-out,
                        // limitMessageShown still false on this page, a non-null item list, and at
                        // least 100 items. For example, 100 items opens the panel, while 99 adds
                        // the article directly.
                        val items = AppState.instance.getItems()
                        val prefs = UserPreferences.getInstance().preferences
                        // Show the reading-list limit panel once the list holds 100 items
                        if (!prefs.getBoolean("readingListLimitDontShowMessage", false) && !fragment.limitMessageShown && items != null && items.size >= 100) {
                            // checkNotNull throws if the binding is gone, and nothing in this
                            // branch catches it.
                            val b = binding
                            checkNotNull(b)
                            b.buttonRow.visibility = View.VISIBLE
                        } else {
                            fragment.addToReadingList()
                        }
                    }
                }
            }
            2 -> fragment.apply {
                try {
                    val analytics = AnalyticsHub.getInstance()
                    if (analytics != null) {
                        val url = (currentFragment as OpenArticleFragment).getArticleUrl()
                        val articleId = (currentFragment as OpenArticleFragment).articleId
                        analytics.action(null, null, 14, null, articleId, null, null, null, null, "share", "article top bar", "content", null, null, null, null, null, "Article", null, url)
                    }
                } catch (_: Exception) {}
                Utils.vibrate(context)
                val articles4 = articles
                // Unlike the other branches, this one picks the article by currentPosition rather
                // than startIndex. A null list or null entry shares nothing.
                val article6 = articles4?.get(currentPosition)
                if (article6 != null) {
                    val title = article6.title
                    val link = article6.link
                    Utils.twitterShare(requireContext(), title, link)
                }
            }
            3 -> fragment.apply {
                try {
                    val analytics2 = AnalyticsHub.getInstance()
                    if (analytics2 != null) {
                        val url2 = (currentFragment as OpenArticleFragment).getArticleUrl()
                        val articleId2 = (currentFragment as OpenArticleFragment).articleId
                        analytics2.action(null, null, 14, null, articleId2, null, null, null, null, "share", "article top bar", "content", null, null, null, null, null, "Article", null, url2)
                    }
                } catch (_: Exception) {}
                Utils.vibrate(context)
                try {
                    val fragment6 = currentFragment
                    val shareUrl: String
                    val shareTitle: String?
                    if (fragment6 is OpenArticleFragment) {
                        val url3 = fragment6.getArticleUrl()
                        // The share URL is the article URL followed by '?' and the utm_source
                        // string resource. The title prefers shareTitle and falls back to title.
                        shareUrl = "$url3?${getString(R.string.utm_source)}"
                        shareTitle = fragment6.shareTitle ?: fragment6.title
                    } else {
                        val articles5 = articles
                        val article7 = articles5?.get(startIndex)
                        // return@apply ends only this branch, so nothing is shared when there is
                        // no article at startIndex.
                        if (article7 == null) return@apply
                        shareUrl = "${article7?.canonicalLink}?${getString(R.string.utm_source)}"
                        shareTitle = article7?.title.toString()
                    }
                    // A link that fails isValidUrl is made absolute by prefixing base_url. For
                    // example, '/news/1?x' becomes base_url followed by '/news/1?x'.
                    val enhancedShareUrl = if (HtzAppUtils.isValidUrl(shareUrl)) {
                        shareUrl
                    } else {
                        val baseUrl = getString(R.string.base_url)
                        baseUrl + shareUrl
                    }
                    try {
                        val baseUrl2 = getString(R.string.base_url)
                        // For analytics, base_url is stripped and only the last 100 characters are
                        // kept. For example, a 130-character remainder sends characters 30 through
                        // 129.
                        val urlForAnalytics = enhancedShareUrl.replace(baseUrl2, "", false)
                        val analyticsUrl = if (urlForAnalytics.length > 100) {
                            urlForAnalytics.substring(urlForAnalytics.length - 100)
                        } else {
                            urlForAnalytics
                        }
                        val params = Bundle()
                        params.putString("article_url", analyticsUrl)
                        Utils.firebaseAnalytics(context, "Share_Native", params)
                    } catch (_: Exception) {}
                    // The chooser lets the user pick the target app, and any exception in this
                    // branch is swallowed.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, enhancedShareUrl)
                    startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_dialog_title)))
                } catch (_: Exception) {}
            }
            // Closes the limit panel by hiding the button row and footer and unticking the
            // don't-show checkbox, so the next display starts unchecked.
            4 -> fragment.apply {
                try {
                    val b2 = binding
                    checkNotNull(b2)
                    b2.buttonRow.visibility = View.GONE
                    val b3 = binding
                    checkNotNull(b3)
                    b3.footer.visibility = View.GONE
                    val b4 = binding
                    checkNotNull(b4)
                    b4.checkBox.isChecked = false
                } catch (_: Exception) {}
            }
            else -> fragment.apply {
                try {
                    val b5 = binding
                    checkNotNull(b5)
                    // Confirming with the checkbox ticked stores readingListLimitDontShowMessage,
                    // which the kind 1 check reads to skip the panel from then on. The article is
                    // added whether or not the box is ticked, and then the button row hides.
                    if (b5.checkBox.isChecked) {
                        UserPreferences.getInstance().saveBoolean("readingListLimitDontShowMessage", true)
                    }
                    val fragment7 = currentFragment
                    if (fragment7 is OpenArticleFragment) {
                        fragment7.addToReadingList()
                    }
                    val b6 = binding
                    checkNotNull(b6)
                    b6.buttonRow.visibility = View.GONE
                } catch (_: Exception) {}
            }
        }
    }
}
