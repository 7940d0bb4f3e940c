/*
 * Dispatches reading-list taps by index, each branch casting the argument to the type it expects:
 * 0 previews an Article in an overlay, 1 cancels an article's alert, 2 filters by a section name,
 * and any other index opens the article. The first three branches change the fragment's query,
 * alertArticleId or filter state directly. The last one reports analytics and then navigates, and
 * each of those two steps swallows its own failures, so a failing report never blocks opening.
 */
package com.renvevik.fragments.main

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navigation.PopupArticleHelper
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import com.renvevik.util.NetworkHelper
import navigation.getNavController

class ReadingListActionHandler(val fragment: ReadingListFragment, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val article = p1 as Article
                // The query is set to the article id before the overlay opens; the activity must
                // be a NewMainActivity or the cast throws.
                fragment.query.value = article.id.toString()
                PopupArticleHelper.showArticleOverlay((fragment.activity as NewMainActivity), article)
            }
            1 -> {
                val article = p1 as Article
                // The local id list below is trimmed right after this call, without using any
                // outcome of it.
                NetworkHelper.saveArticle(
                    fragment.context,
                    UserPreferences.getInstance().getStringValue("userID"),
                    article.id,
                    "cancelAlert",
                    null
                )
                // alertArticleId holds comma-separated ids and must be non-null; e.g. 12,34,56
                // with id 34 becomes 12,56, and an absent id leaves the string unchanged.
                fragment.alertArticleId.value = fragment.alertArticleId.value!!.split(",")
                    .filter { it != article.id.toString() }
                    .joinToString(",")
            }
            2 -> {
                // The section filter is applied first, then the search query is cleared.
                fragment.filterBySection(p1 as String, false)
                fragment.query.value = ""
            }
            else -> {
                val article = p1 as Article
                try {
                    val analyticsHub = AnalyticsHub.getInstance()
                    analyticsHub?.actionArticle(
                        109,
                        null,
                        article,
                        null,
                        article.id,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "Reading List",
                        fragment.getString(R.string.reading_list_page_name),
                        null,
                        null,
                        null
                    )
                } catch (ignored: Exception) {
                }

                try {
                    if (article.isStaticArticle()) {
                        val bundle = Bundle()
                        bundle.putSerializable("url", article.link)
                        bundle.putSerializable(
                            "referrerUrl",
                            fragment.resources.getString(R.string.str_reading_list)
                        )
                        bundle.putSerializable("paywallType", article.paywall)
                        (fragment.context as Activity).getNavController().navigate(
                            R.id.destination_article,
                            bundle,
                            null
                        )
                    } else {
                        // The position is an index into filteredArticles, the same list passed to
                        // cloneArticles, not into the full reading list; a null filtered list
                        // throws at the !! and the catch below leaves the tap without effect.
                        AppState.instance.cloneArticles(
                            fragment.filteredArticles.value
                        )
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "position",
                            fragment.filteredArticles.value!!.indexOf(article)
                        )
                        bundle.putSerializable(
                            "from",
                            fragment.resources.getString(R.string.str_reading_list)
                        )
                        // The referrer is the MAIN_URL string resource followed by the
                        // reading-list path.
                        bundle.putSerializable(
                            "referrerUrl",
                            fragment.requireContext()
                                .getString(R.string.MAIN_URL) + "/account/reading-list"
                        )
                        (fragment.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)
                            .let { (it as NavHostFragment).navController }
                            .navigate(R.id.destination_webview, bundle, null)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
