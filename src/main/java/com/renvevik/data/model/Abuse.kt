/*
 * Gson model for a response with nullable code and status.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class Abuse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("status")
    val status: Boolean?
)
