/*
 * Gson reads the "r" array into SearchResultWrapperNew items, each holding a nested "pd" object.
 */
package com.renvevik.data.remote.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsNew(
    @SerializedName("r")
    val results: List<SearchResultWrapperNew>,
)
