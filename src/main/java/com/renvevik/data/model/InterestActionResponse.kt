/*
 * Holds an interest response that Gson fills with three interest lists, a site, a status and two
 * flags.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName
import com.renvevik.objects.Interest

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson, and keys absent
 * from the JSON keep these defaults.
 */
data class InterestActionResponse(
    @SerializedName("generalInterests")
    val generalInterests: ArrayList<Interest> = ArrayList(),
    @SerializedName("authorInterests")
    val authorInterests: ArrayList<Interest> = ArrayList(),
    @SerializedName("userInterests")
    val userInterests: ArrayList<Interest> = ArrayList(),
    @SerializedName("showType127")
    val showType127: Boolean = false,
    @SerializedName("site")
    var site: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("exist")
    val exist: Boolean = false
)
