/*
 * Wraps a search response: an optional query id and its required hits list.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultWrapper(
    val queryID: String? = null,
    val hits: List<SearchResult>
)
