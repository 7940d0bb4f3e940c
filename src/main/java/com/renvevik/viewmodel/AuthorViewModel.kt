package com.renvevik.viewmodel

import com.renvevik.activities.ResultItem
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renvevik.data.remote.dto.Article
import com.renvevik.data.repository.AuthorRepository
import com.renvevik.objects.AuthorConvert
import com.renvevik.objects.AuthorDetails
import com.renvevik.objects.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AuthorViewModel @Inject constructor(
    private val authorRepository: AuthorRepository
) : ViewModel() {
    /**
     * Author details MutableStateFlow
     */
    private val _details = MutableStateFlow<AuthorDetails?>(null)
    /**
     * Author details StateFlow
     */
    val details: StateFlow<AuthorDetails?> = _details

    private val _articles = MutableStateFlow<List<Article>>(listOf())
    /**
     * Author articles StateFlow
     */
    val articles: StateFlow<List<Article>> = _articles

    /**
     * Refreshes only the follow flag; does nothing while details are still null.
     */
    private fun updateAuthorDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _details.value?.let { authorDetails ->
                _details.emit(
                    authorDetails.copy(
                        isFollowed = authorRepository.isAuthorFollowed(authorDetails)
                    )
                )
            }
        }
    }

    /**
     * On error only a log line is written, so details and articles keep their previous values.
     */
    fun getAuthorInfo(authorId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val currentArticlesResponse = authorRepository.getAuthorInfo(authorId)) {
                is Result.Error -> {
                    Log.e(TAG, "getAuthorDetails: An error occurred")
                }
                is Result.Success -> {
                    // Details are emitted before articles.
                    _details.emit(currentArticlesResponse.value.details)
                    _articles.emit(currentArticlesResponse.value.articles.orEmpty())
                }
            }
        }
    }

    /**
     * Each call builds a new LiveData whose repository lookup starts once it is observed.
     */
    fun getAuthorsConvertList(authorIds: String) : LiveData<List<AuthorConvert>> {
        Log.d(TAG, "getAuthor: Called")
        return liveData(Dispatchers.Default) {
            val authors = authorRepository.getAuthorsConvertsList(authorIds)
            emit(authors.orEmpty())
        }
    }

    /**
     * No-op before details load. The toggle runs on the calling thread, then the follow flag is
     * re-read in the background.
     */
    fun toggleAuthorNotification() {
        _details.value?.let {
            authorRepository.toggleAuthorNotification(it)
            updateAuthorDetails()
        }
    }

    companion object {
        private val TAG = AuthorViewModel::class.java.name
    }

    /**
     * The same conversion as LaunchActivity reads it: a SUCCESS item whose map keys are the
     * converted alerts, "contentId##name" (the format AuthorUtil stores), each mapped to its
     * author; an ERROR item without data when the service answers nothing.
     */
    fun getAuthorsConvertList(resources: Resources, authorIds: String): LiveData<ResultItem<Map<String, *>>> {
        return liveData(Dispatchers.Default) {
            val authors = authorRepository.getAuthorsConvertsList(authorIds)
            if (authors == null) {
                emit(ResultItem(ResultItem.Status.ERROR, null))
            } else {
                emit(ResultItem(ResultItem.Status.SUCCESS, authors.associateBy { it.contentId + "##" + it.name }))
            }
        }
    }

    /**
     * The author page's data for [authorId]: the author as a list [Item] (name as title, picture
     * as image) and whether the user follows the author. Details and articles are published on
     * [details] / [articles] too. Nothing is emitted when the lookup fails (only a log line).
     * [context] is not needed for the lookup.
     */
    fun getAuthor(authorId: String, context: android.content.Context?): LiveData<Pair<com.renvevik.data.remote.Item, Boolean>> =
        liveData(Dispatchers.IO) {
            when (val response = authorRepository.getAuthorInfo(authorId)) {
                is Result.Error -> Log.e(TAG, "getAuthor: An error occurred")
                is Result.Success -> {
                    val details = response.value.details
                    if (details != null) {
                        _details.emit(details)
                        _articles.emit(response.value.articles.orEmpty())
                        val item = com.renvevik.data.remote.Item(
                            id = details.id ?: authorId,
                            author = details.name,
                            image = details.imagePath,
                            title = details.name,
                            type = "author",
                        )
                        emit(Pair(item, authorRepository.isAuthorFollowed(details)))
                    }
                }
            }
        }
}
