/*
 * Autocomplete author entry whose Gson keys differ from its property names: objectID reads JSON
 * url and url reads publicUrl.
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultACAuthor(
    @SerializedName("url")
    val objectID: String? = null,

    val title: String? = null,

    @SerializedName("publicUrl")
    val url: String? = null,

    @SerializedName("img")
    val image: String? = null,
)
