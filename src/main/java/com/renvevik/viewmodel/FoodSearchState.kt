package com.renvevik.viewmodel

import com.renvevik.objects.Article
import com.renvevik.objects.AutoCompleteItem

/**
 * copy() is shallow, so copies share the same list instances.
 */
data class FoodSearchState(
    val isLoading: Boolean = false,
    val showSearchList: Boolean = false,
    val showAutoCompleteList: Boolean = false,
    var autoCompleteResultsList: ArrayList<AutoCompleteItem>? = null,
    var searchArticleList: ArrayList<Article>? = null,
    // Set by SearchViewModel's food autocomplete: loading, success and the suggestions it found.
    val isAutoCompleteLoading: Boolean = false,
    val isSearchSuccess: Boolean = false,
    val autoCompleteItems: List<AutoCompleteItem>? = null
)
