/*
 * Models a search response for Gson that pairs plain string results under key "r" with
 * SearchResultACWrapperNew entries under key "n".
 */
package com.renvevik.data.remote.dto

import com.google.gson.annotations.SerializedName
import com.renvevik.data.remote.SearchResultACWrapperNew
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsACNew(
    @SerializedName("r")
    val results: List<String>,
    @SerializedName("n")
    val authorResults: List<SearchResultACWrapperNew>
)
