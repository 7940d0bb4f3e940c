package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One hit of SearchResultWrapper: the article id, title and URL.
 */
@Serializable
data class SearchResult(
    val objectID: String? = null,
    val title: String? = null,
    val url: String? = null
)
