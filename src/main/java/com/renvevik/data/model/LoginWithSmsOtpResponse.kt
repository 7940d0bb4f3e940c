/*
 * Parses a reply whose msg key fills message; any missing key leaves its field null.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class LoginWithSmsOtpResponse(
    @SerializedName("hash")
    val hash: String?,

    @SerializedName("msg")
    val message: String?,

    @SerializedName("success")
    val success: Boolean?
)
