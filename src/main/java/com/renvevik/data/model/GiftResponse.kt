/*
 * Gson model for a nullable status string and token, no defaults.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class GiftResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("token")
    val token: String?)
