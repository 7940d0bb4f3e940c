/*
 * Gson maps the JSON key "pd" to a single SearchResultNew.
 */
package com.renvevik.data.remote.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultWrapperNew(
    @SerializedName("pd")
    val wrapper: SearchResultNew,
)
