/*
 * Handles taps in two unrelated lists, and which one is decided by the constructor that built the
 * listener. An article row first reports the tap to AnalyticsHub, then opens the article together
 * with its whole list. A consent purpose row sends its switch state to the purpose updater, writes
 * "ACTIVE" or "OPT_OUT" into the adapter's list entry at the row position, and on opt-out also
 * marks every nested entry of the purpose "OPT_OUT". The shared fields hold different types in
 * each mode, so onClick must cast them back to exactly what that constructor stored.
 */
package com.renvevik.util

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import com.renvevik.objects.ArticlesList

import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.UcpPurposeViewHolder
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.UcpPurposeAdapter

class ArticleConsentClickListener : View.OnClickListener {

    /**
     * Set only by the constructors: 0 for the article row and 1 for the consent row. onClick sends
     * any value other than 0 to the consent branch.
     */
    val mode: Int
    val position: Int
    val data: Any?
    val target: Any?
    val extra: Any?

    constructor(article: Article?, index: Int, activity: FragmentActivity, articlesList: ArticlesList?) {
        mode = 0
        data = article
        position = index
        target = activity
        extra = articlesList
    }

    constructor(consentModel: com.lansano.otpublishers.headless.cmp.ui.datamodels.UniversalConsentPurpose?, holder: UcpPurposeViewHolder, adapter: UcpPurposeAdapter, index: Int) {
        mode = 1
        data = consentModel
        position = index
        target = holder
        extra = adapter
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val article: Article? = (data as Article?)
                val index: Int = position
                val articlesList: ArticlesList? = (extra as ArticlesList?)

                // listPos and pagePos are 1-based, so the first row (index 0) reports 1. Any
                // exception from the report is dropped, so a failure inside AnalyticsHub does not
                // stop the article from opening.
                try {
                    AnalyticsHub.getInstance()?.action(
                        action = 109,
                        articleId = article!!.id,
                        feature = "Finance",
                        featureType = "Content",
                        listId = "finance",
                        listPos = index + 1,
                        listName = "Finance",
                        pathOrUrl = "https://news.example/finance",
                        pagePos = (index + 1),
                        articleType = article.type
                    )
                } catch (e: Exception) {
                }
                // Needs a non-null article and articlesList, and target must be the
                // FragmentActivity from the constructor. The article opens with the list's
                // articles and the "finance" string.
                ArticleNavigator.openArticle(target as FragmentActivity, article!!, articlesList!!.articles as ArrayList<Article>?, null, "finance")
            }


            else -> {
                val holder = target as UcpPurposeViewHolder
                val adapter = extra as UcpPurposeAdapter
                val otConsentModel = data as com.lansano.otpublishers.headless.cmp.ui.datamodels.UniversalConsentPurpose?
                var function: String? =
                    otConsentModel?.a
                // Only a model with a non-null a reaches the updater, which gets the switch state
                // as read at this moment. adapter.w must be a PurposeConsentUpdater or the cast
                // throws.
                function?.let {
                    val obTab = (adapter.w as com.lansano.otpublishers.headless.Internal.Helper.PurposeConsentUpdater)
                    obTab.d(it, holder.w.isChecked)
                }

                val isChecked = holder.w.isChecked
                if (isChecked) {
                    // The status string goes into the element of adapter.G at this listener's
                    // position, looked up again on every click, and not through otConsentModel
                    // directly.
                    val tempList = adapter.G
                    (tempList as ArrayList<com.lansano.otpublishers.headless.cmp.ui.datamodels.UniversalConsentPurpose?>?)?.get(
                        position
                    )?.i =
                        "ACTIVE"

                    otConsentModel?.let { adapter.n(holder, it, true) }
                } else {
                    val tempList = adapter.G
                    (tempList as ArrayList<com.lansano.otpublishers.headless.cmp.ui.datamodels.UniversalConsentPurpose?>?)?.get(
                        position
                    )?.i =
                        "OPT_OUT"

                    otConsentModel?.let { adapter.n(holder, it, false) }

                    // Only opting out cascades: every e under each g entry's b and each h entry's
                    // f becomes "OPT_OUT", and switching back on leaves them unchanged. For
                    // example, two g entries with three b items each set six fields.
                    if (otConsentModel?.g?.isEmpty() == false) {
                        for (entry in otConsentModel!!.g!!) {
                            if (entry.b != null) {
                                for (index in entry.b!!) {
                                    index.e = "OPT_OUT"
                                }
                            }
                        }
                    }


                    if (otConsentModel?.h?.isEmpty() == false) {
                        for (otVendorInfo in otConsentModel!!.h!!) {
                            if (otVendorInfo.f != null) {
                                for (otPurpose in otVendorInfo.f!!) {
                                    otPurpose.e = "OPT_OUT"
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
