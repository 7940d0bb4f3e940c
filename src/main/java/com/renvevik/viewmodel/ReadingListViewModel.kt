/*
 * Serves the reading list screen and the saved-state icons from two state flows: the saved
 * articles and the set of their ids. Each repository call runs on the IO dispatcher in
 * viewModelScope. addArticle and removeArticle change only the id set, and only when the
 * repository reports success, so the article list can lag until fetchArticles or
 * getArticlesAndCategories reloads it. Those two methods rewrite each article's link and replace
 * both flows together. The notification methods pass straight to the repository and change no
 * state here.
 */
package com.renvevik.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renvevik.data.remote.dto.Article
import com.renvevik.data.repository.ReadingListRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReadingListViewModel @Inject constructor(private val readingListRepository: ReadingListRepository) : ViewModel() {

    companion object {
        private val TAG = ReadingListViewModel::class.java.name
        const val MAX_SAVED_ITEMS = 100
    }

    private val _articles = MutableStateFlow<List<Article>>(emptyList())
    val articles: StateFlow<List<Article>> = _articles

    /**
     * A separate id set lets screens check whether an article is saved without scanning the full
     * article list.
     */
    private val _articleIds = MutableStateFlow<Set<String>>(emptySet())
    val articleIds: StateFlow<Set<String>> = _articleIds

    /**
     * isExternalLink of null counts as not external. An article with isExternalLink = true keeps
     * its link; with false or null, link is replaced by canonicalLink.
     */
    private fun getLink(article: Article): String? {
        return if (article.isExternalLink==true) article.link else article.canonicalLink
    }

    fun addArticle(context: Context, articleId: String) {
        Log.d(TAG, "addArticle: Called")
        viewModelScope.launch(Dispatchers.IO) {
            if (readingListRepository.addArticle(context, articleId)) {
                // A new set is assigned because StateFlow emits only when the new value is unequal
                // to the old. Adding an id that is already present gives an equal set, so nothing
                // is emitted.
                _articleIds.value = _articleIds.value.toMutableSet().apply { add(articleId) }
            }
        }
    }

    fun cancelNotification(context: Context, articleId: String) {
        Log.d(TAG, "cancelNotification: Called")
        viewModelScope.launch(Dispatchers.IO) {
            readingListRepository.cancelNotification(context, articleId)
        }
    }

    fun fetchArticles() {
        viewModelScope.launch(Dispatchers.IO) {
            val articlesList = readingListRepository.getArticles()
            // When the repository returns null, both flows keep their earlier values.
            if (articlesList != null) {
                val articlesList = articlesList.map { article ->
                    article.copy(link = getLink(article))
                }
                _articles.value = articlesList
                // Articles without an id are left out of the id set but stay in the list.
                _articleIds.value = articlesList.mapNotNull { it.id }.toSet()
            }
        }
    }

    fun notifyNextWeek(context: Context, articleId: String) {
        Log.d(TAG, "notifyNextWeek: Called")
        viewModelScope.launch(Dispatchers.IO) {
            readingListRepository.notifyNextWeek(context, articleId)
        }
    }

    fun notifyTomorrow(context: Context, articleId: String) {
        Log.d(TAG, "notifyTomorrow: Called")
        viewModelScope.launch(Dispatchers.IO) {
            readingListRepository.notifyTomorrow(context, articleId)
        }
    }

    fun removeArticle(context: Context, articleId: String) {
        Log.d(TAG, "removeArticle: Called")
        viewModelScope.launch(Dispatchers.IO) {
            if (readingListRepository.removeArticle(context, articleId)) {
                // Like addArticle, only the id set changes, so the removed article stays in
                // articles until the next reload.
                _articleIds.value = _articleIds.value.toMutableSet().apply { remove(articleId) }
            }
        }
    }

    /**
     * The saved articles for the reading list screen, loaded once the LiveData is observed: the
     * server's list with each link resolved as in [fetchArticles] (the screen builds its section
     * chips from the articles' sections). Null when the list could not be loaded. The article ids
     * are refreshed too, so the reading-list icons elsewhere follow.
     */
    fun getArticlesAndCategories(context: Context): LiveData<List<Article>?> = liveData(Dispatchers.IO) {
        val articlesList = readingListRepository.getArticles()?.map { article ->
            article.copy(link = getLink(article))
        }
        // On failure the flows keep their previous contents, but null is still emitted below so
        // the observer can tell the load failed.
        if (articlesList != null) {
            _articles.value = articlesList
            _articleIds.value = articlesList.mapNotNull { it.id }.toSet()
        }
        emit(articlesList)
    }
}
