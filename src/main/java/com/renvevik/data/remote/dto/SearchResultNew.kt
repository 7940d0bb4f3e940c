/*
 * Models one search hit, mapping differently named JSON keys onto its properties.
 */
package com.renvevik.data.remote.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Under Gson, key "url" fills objectID and "publicUrl" fills url; absent keys leave fields null.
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
    val isPremium: Boolean? = null,
    val author: String? = null
)
