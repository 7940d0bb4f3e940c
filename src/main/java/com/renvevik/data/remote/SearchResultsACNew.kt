/*
 * Gson fills string results from key "r" and author results from key "n"; neither list is nullable
 * or defaulted.
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsACNew(
    @SerializedName("r")
    val results: List<String>,
    @SerializedName("n")
    val authorResults: List<SearchResultACWrapperNew>
)
