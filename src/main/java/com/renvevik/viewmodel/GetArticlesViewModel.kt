/*
 * Loads articles, sections, podcasts and image metadata as LiveData: each load runs one
 * ArticleFetcher call on the IO dispatcher and emits its result once. The class also keeps a
 * binge-read counter, a user-id lookup and a session cache of WebViews. Each fetch function
 * returns a new liveData block, so the call starts when that LiveData gains an active observer,
 * and calling a function twice fetches twice. The WebView map and the refresh-trigger map last as
 * long as the ViewModel, until clearWebViewCache destroys and drops every cached view.
 */
package com.renvevik.viewmodel

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.content.ArticleFetcher
import com.renvevik.activities.ResultItem
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.AbTestArticlesRequestBody
import com.renvevik.data.model.PersonalArticlesExcludedRequestBody
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.snapshots.SnapshotStateMap

class GetArticlesViewModel : ViewModel() {

    companion object {
        val TAG: String = GetArticlesViewModel::class.java.name
    }

    private val articlesRepository = ArticleFetcher()


    /**
     * Starts at 0; the setter assigns value directly, so it must be called on the main thread.
     */
    private val mutableBingeArticlesReadCount = MutableLiveData(0)
    val bingeArticlesReadCount: LiveData<Int>
        get() = mutableBingeArticlesReadCount
    fun setBingeArticlesReadCount(count: Int) {
        mutableBingeArticlesReadCount.value = count
    }

    // Track refresh triggers that have been handled
    val handledRefreshTriggers = SnapshotStateMap<String, Long>()

    // main page
    fun getMainPageData(url: String) = liveData(Dispatchers.IO) {
        // A null fetch result yields an ERROR item holding null; any other result yields SUCCESS
        // with the data.
        emit(articlesRepository.fetchMainPageData(url).let { ResultItem(if (it != null) ResultItem.Status.SUCCESS else ResultItem.Status.ERROR, it) })
    }

    fun getPersonalArticlesListWithExclude(context: Context, url: String, requestBody: PersonalArticlesExcludedRequestBody) =
        liveData(Dispatchers.IO) {
            emit(articlesRepository.fetchPersonalArticles(url, requestBody))
        }

    fun getPersonalAbListWithExclude(context: Context, url: String, requestBody: AbTestArticlesRequestBody) =
        liveData(Dispatchers.IO) {
            emit(articlesRepository.fetchAbTestArticles(url, requestBody))
        }

    fun getImageMetadata(url: String) = liveData(Dispatchers.IO) {
        emit(articlesRepository.fetchImageMetadata(url))
    }

    fun getUserId(): String {
        return if (UserPreferences.getInstance().isLoggedIn) {
            // The !! throws if the chosen preference key has no stored value.
            UserPreferences.getInstance().getStringValue("userID")!!
        } else {
            UserPreferences.getInstance().getStringValue("deviceAndroidId")!!
        }
    }

    fun getPodcastsData() = liveData(Dispatchers.IO) {
        emit(articlesRepository.fetchSectionData("/israel-news/podcasts/car-podcasts?_app=true"))
    }



    fun getSectionData(url: String) = liveData(Dispatchers.IO) {
        emit(articlesRepository.fetchSectionData(url))
    }

    // Map to store WebView instances for the app session
    var webViewsMap: HashMap<String, WebView> = HashMap()

    // Clear WebView cache when needed
    fun clearWebViewCache() {
        // Each view is detached from its parent before destroy(), so no layout still holds a
        // destroyed WebView.
        webViewsMap.values.forEach { webView: WebView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        webViewsMap.clear()
    }
}
