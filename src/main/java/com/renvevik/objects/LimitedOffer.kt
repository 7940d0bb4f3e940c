/*
 * Holds one product's limited offer on a platform, decodable by kotlinx.serialization or Gson.
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding needs all four keys present.
 */
@Serializable
data class LimitedOffer(
    @SerializedName("limitedOffer") val limitedOffer: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("prodNum") val prodNum: Int,
    @SerializedName("productName") val productName: String
)
