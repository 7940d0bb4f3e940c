/*
 * Gson model of a phone confirmation reply, carrying a message and a success flag.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class PhoneConfirmationResponse (
    @SerializedName("message")
    val message: String,

    @SerializedName("success")
    val success: Boolean
)
