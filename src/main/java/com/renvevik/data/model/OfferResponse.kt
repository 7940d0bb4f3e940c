/*
 * Gson-mapped reply carrying one OfferData under the data key, an integer success value and a
 * nullable message.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class OfferResponse(
    @SerializedName("data")
    val offerData: OfferData,
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: String? = null
)
