/*
 * Holds one autocomplete author result, which Gson reads from the JSON key pd.
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultACWrapperNew(
    @SerializedName("pd")
    val wrapper: SearchResultACAuthor,
)
