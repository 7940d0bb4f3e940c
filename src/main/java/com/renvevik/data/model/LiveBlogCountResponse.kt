/*
 * Carries a live blog count, or an error string, read from JSON by Gson.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class LiveBlogCountResponse(
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("count")
    var count: Int = 0
)
