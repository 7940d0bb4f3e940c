/*
 * Holds a single search hit that Gson reads from under the JSON key "pd".
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultWrapperNew (
    @SerializedName("pd")
    val wrapper: SearchResultNew
)
