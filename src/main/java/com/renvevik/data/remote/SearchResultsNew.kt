/*
 * Holds the search results that Gson reads from the JSON key "r".
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsNew(
    @SerializedName("r") val results: List<SearchResultWrapperNew>
)
