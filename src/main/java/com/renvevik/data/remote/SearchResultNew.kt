/*
 * Holds one search hit parsed from JSON; every field is nullable and defaults to null, so absent
 * keys decode as null.
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson fills objectID from the "url" key and url from "publicUrl", while kotlinx serialization
 * ignores these annotations.
 */
@Serializable
data class SearchResultNew(
        @SerializedName("url")
        val objectID: String? = null,
        val title: String? = null,
        @SerializedName("publicUrl")
        val url: String? = null,
        @SerializedName("img")
        val image: String? = null,
        @SerializedName("publishTime")
        val publishDate: Long? = null,
        @SerializedName("description")
        val description: String? = null,
        val isPremium: Boolean? = null,
        val author: String? = null
)
