/*
 * Gson maps the JSON keys status and token onto these nullable fields.
 */
package com.renvevik.data.remote.dto

import com.google.gson.annotations.SerializedName

data class GiftResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("token") val token: String?
)
