/*
 * Removes a tapped Article from the reading list: it sets loadingState.visible to false, marks
 * alertPending, and drops the article from allArticles. Only when a user id exists and
 * filteredArticles still contains the article does it send a subtract request to the server and
 * report the removal. It always ends by publishing READING_LIST_REMOVE with true to resultState.
 */
package com.renvevik.fragments.main

import app.animation.AppLogger
import androidx.compose.runtime.MutableState
import com.renvevik.activities.HostActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import com.renvevik.util.NetworkHelper

class ReadingListRemoveHandler(val loadingState: AppLogger, val fragment: ReadingListFragment, val resultState: MutableState<Pair<String, Boolean>>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        val article = p1 as Article
        loadingState.visible.value = false
        fragment.alertPending.value = true
        // allArticles must be a mutable collection underneath, or the cast throws.
        if (fragment.allArticles.contains(article)) {
            (fragment.allArticles as MutableCollection<Article>).remove(article)
        }
        val userId = UserPreferences.getInstance().getStringValue("userID")
        if (userId != null && article != null && fragment.filteredArticles.value?.contains(article) == true) {
            NetworkHelper.saveArticle(fragment.context, userId, article.id, "subtract", null)
            try {
                val analyticsHub = AnalyticsHub.getInstance()
                analyticsHub?.action(null, null, 156, null, article.id, null, null, null, null, null, "Reading List Page - Remove from List", "Content", null, null, null, null, null, "Reading List", null, null, null, null, null, null, null, null)
            } catch (ignored: Exception) {
            }
        }
        resultState.value = Pair(HostActivity.READING_LIST_REMOVE, true)
    }
}
