/*
 * Holds offer details read through Gson, each property bound to the JSON key named in its
 * annotation.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Here ssoId is a Long, unlike the String in Offer, and both date fields stay as unparsed strings.
 */
data class OfferData(
    @SerializedName("additionalInfo")
    val additionalInfo: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("specialOfferDate")
    val specialOfferDate: String,
    @SerializedName("specialOfferName")
    val specialOfferName: String,
    @SerializedName("ssoId")
    val ssoId: Long,
    @SerializedName("updateDate")
    val updateDate: String
)
