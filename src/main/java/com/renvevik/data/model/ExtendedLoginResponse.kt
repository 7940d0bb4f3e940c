/*
 * Gson model for a login reply: numeric code, status flags, timestamp, user, message list.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class ExtendedLoginResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("login-status")
    val loginStatus: Boolean?,
    @SerializedName("message")
    val message: List<String?>?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("user")
    val user: User?,
)
