/*
 * Holds one FoodSearchState behind a read-only StateFlow and offers two styles of search. The
 * LiveData builders run a single SearchFetcher or SearchRepository call on the IO dispatcher and
 * emit its result to whoever observes. getSearchAutoCompleteFood instead writes into the shared
 * state: it marks suggestions as loading, fetches them, stores them and then chains into
 * getSearchFood. getSearchFood runs loadFoodSearch, which maps the hits into articles. The two
 * clear methods reset different subsets of that same state.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renvevik.data.model.ACSearchRequest
import com.renvevik.data.model.SearchFoodRequest
import com.renvevik.data.remote.SearchResultWrapperNew
import com.renvevik.data.remote.dto.Article
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.renvevik.objects.AutoCompleteItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.content.SearchFetcher
import app.content.SearchRepository

class SearchViewModel :  ViewModel() {

    /**
     * Every change goes through update, which applies each copy atomically, so the coroutines
     * launched below cannot overwrite each other's fields.
     */
    private val _foodSearchState = MutableStateFlow(FoodSearchState())
    private val searchRepository = SearchRepository()
    private val searchRepositoryNew = SearchFetcher()

    val foodSearchState: StateFlow<FoodSearchState> = _foodSearchState.asStateFlow()

    fun clearSearch(){
        // This positional copy sets the first five constructor parameters of FoodSearchState in
        // declaration order, so reordering that class's properties changes what gets reset here.
        _foodSearchState.update { currentState ->
            currentState.copy(false, false, false, null, null)
        }
    }

    /**
     * Each call builds a new LiveData, and the request starts only once that LiveData gets an
     * active observer.
     */
    fun searchNew(context: Context, searchTerm: String) = liveData(Dispatchers.IO) {
        emit(searchRepositoryNew.searchArticles(context, searchTerm))
    }

    fun searchAutoCompleteFood(context: Context, searchTerm: String) = liveData(Dispatchers.IO) {
        emit(searchRepositoryNew.searchAutoCompleteDomain(context, searchTerm))
    }

    fun searchAutoCompleteHeyday(context: Context, searchTerm: String) = liveData(Dispatchers.IO) {
        emit(searchRepositoryNew.searchAutoComplete(context, searchTerm))
    }

    fun searchFood(context: Context, searchTerm: String) = liveData(Dispatchers.IO) {
        emit(searchRepositoryNew.searchFood(context, searchTerm))
    }


    /**
     * Unlike clearSearch, this leaves isLoading and the search-list fields untouched, so a running
     * or finished food search stays on screen.
     */
    fun clearAutoCompleteSearch(){
        _foodSearchState.update { currentState ->
            currentState.copy(
                isAutoCompleteLoading = false,
                isSearchSuccess = false,
                autoCompleteItems = null
            )
        }
    }

    companion object {
        val TAG: String = SearchViewModel::class.java.name
    }

    fun getTopNewsElement() = liveData(Dispatchers.IO) {
        emit(searchRepository.fetchTopNews())
    }

    fun getSearchAutoCompleteFood(searchTerm: String) {
        viewModelScope.launch {
            val autoCompleteItems = mutableListOf<AutoCompleteItem>()
            // The loading flag is raised before the request, and every branch below lowers it
            // again.
            _foodSearchState.update { currentState ->
                currentState.copy(
                    isAutoCompleteLoading = true
                )
            }

            val searchData = ACSearchRequest()
            searchData.q = searchTerm
            // Restrict suggestions to the recipes domain
            searchData.domain = "recipes.paper.example,"
            try {
                val searchResultsACReq = searchRepository.autoCompleteFood(searchData)

                if (searchResultsACReq.isSuccess) {
                    val searchResultsACNew = searchResultsACReq.getOrNull()
                    if (searchResultsACNew != null) {
                        // Each result becomes a SearchTerm item. An empty result list still counts
                        // as success and stores an empty suggestion list.
                        for (acNew in searchResultsACNew.results) {
                            autoCompleteItems.add(AutoCompleteItem.SearchTerm(acNew))
                        }
                        _foodSearchState.update { currentState ->
                            currentState.copy(
                                isAutoCompleteLoading = false,
                                isSearchSuccess = true,
                                autoCompleteItems = autoCompleteItems
                            )
                        }

                        // The full search starts only after the suggestions succeed. A null or
                        // failed suggestion result skips it.
                        getSearchFood(searchTerm)
                    } else {
                        _foodSearchState.update { it.copy(isAutoCompleteLoading = false, isSearchSuccess = false, autoCompleteItems = null) }
                    }
                } else {
                    _foodSearchState.update { it.copy(isAutoCompleteLoading = false, isSearchSuccess = false, autoCompleteItems = null) }
                }

            } catch (e: Exception) {
                // An exception thrown by the request resets the same three fields as a failed
                // result.
                _foodSearchState.update { currentState ->
                    currentState.copy(
                        isAutoCompleteLoading = false,
                        isSearchSuccess = false,
                        autoCompleteItems = null
                    )
                }
            }

        }
    }

    fun getSearchFood(searchTerm: String){
        viewModelScope.launch {
            // The view model is passed in explicitly, and loadFoodSearch reaches its private state
            // and repository through it.
            loadFoodSearch(searchTerm, this@SearchViewModel)
        }
    }

    /**
     * Results and suggestions that the search screen collects while resumed. Nothing is replayed,
     * so a screen that starts collecting sees only what arrives afterwards.
     */
    private val _searchResults = MutableSharedFlow<List<Article>>()
    val searchResults: SharedFlow<List<Article>> = _searchResults.asSharedFlow()

    private val _autoCompleteResults = MutableSharedFlow<List<AutoCompleteItem>>()
    val autoCompleteResults: SharedFlow<List<AutoCompleteItem>> = _autoCompleteResults.asSharedFlow()

    /**
     * The food search behind getSearchFood: asks the search service for the term and publishes
     * the hits as the state's article list. A failure leaves the list empty and the search list
     * hidden.
     */
    private suspend fun loadFoodSearch(searchTerm: String, viewModel: SearchViewModel) {
        // The spinner flag is set before the request, and the final update below always clears it,
        // even when the request fails.
        viewModel._foodSearchState.update { it.copy(isLoading = true) }
        val request = SearchFoodRequest(q = searchTerm)
        val results = try {
            // getOrNull gives null on failure, and the nullable cast lets null through. A value
            // that is not a List throws inside this try and also becomes null. The element type is
            // not checked here, only when each item is read below.
            @Suppress("UNCHECKED_CAST")
            viewModel.searchRepository.searchFood(request).getOrNull() as List<SearchResultWrapperNew>?
        } catch (e: Exception) {
            null
        }
        val articles = ArrayList<com.renvevik.objects.Article>()
        results?.forEach { result ->
            val article = com.renvevik.objects.Article()
            article.id = result.wrapper.objectID
            article.title = result.wrapper.title
            article.image = result.wrapper.image
            article.link = result.wrapper.url
            article.author = result.wrapper.author
            articles.add(article)
        }
        // showSearchList follows the article count: two hits show the list with two articles,
        // while null or empty results leave an empty list hidden. The suggestion list is hidden in
        // either case.
        viewModel._foodSearchState.update { currentState ->
            currentState.copy(
                isLoading = false,
                showSearchList = articles.isNotEmpty(),
                showAutoCompleteList = false,
                searchArticleList = articles
            )
        }
    }
}
