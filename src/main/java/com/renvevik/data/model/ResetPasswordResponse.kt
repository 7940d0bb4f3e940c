/*
 * Reset reply with every field nullable, so missing keys read as null; message and msg are
 * separate keys.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("msg")
    val msg: String?
)
