/*
 * Describes a limited product offer whose fields Gson reads from JSON.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so any key missing from the JSON leaves its property null.
 */
data class LimitedOffer(
    @SerializedName("limitedOffer")
    val limitedOffer: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("prodNum")
    val prodNum: Int?,
    @SerializedName("productName")
    val productName: String?
)
