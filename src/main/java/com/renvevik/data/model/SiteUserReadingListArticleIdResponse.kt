/*
 * Holds a reply carrying reading-list ids, site, status, version and an optional error, marked for
 * both Gson and kotlinx serialization.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only status and version lack defaults, so every constructor call must pass them.
 */
@Serializable
data class SiteUserReadingListArticleIdResponse(
    @SerializedName("readingListIds")
    val readingListIds: List<String?>? = null,
    @SerializedName("site")
    val site: String? = null,
    @SerializedName("status")
    val status: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("error")
    val error: String? = null,
)
