/*
 * Gson-mapped offer payload; name defaults to AppLimitedOffer when Kotlin callers omit it, and
 * ssoId is text.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("additionalInfo")
    val additionalInfo: String,
    @SerializedName("name")
    val name: String = "AppLimitedOffer",
    @SerializedName("ssoId")
    val ssoId: String
)
