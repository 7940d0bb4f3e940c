package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves either field null when its key is absent.
 */
data class SpecialOffer(
    @SerializedName("specialOffer")
    val specialOffer: String?,
    @SerializedName("specialOfferDate")
    val specialOfferDate: Long?
)
