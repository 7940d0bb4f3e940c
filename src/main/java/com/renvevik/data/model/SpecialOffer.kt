package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves either field null when its key is absent.
 */
data class SpecialOffer(
    @SerializedName("specialOffer")
    val specialOffer: String?,
    @SerializedName("specialOfferDate")
    val specialOfferDate: Long?,
    // The "eventticket" offer also carries the event's text and picture.
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
)
