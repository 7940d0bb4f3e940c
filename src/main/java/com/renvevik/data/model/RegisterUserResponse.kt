/*
 * Registration reply read through Gson. The JSON key register-status maps to registerStatus, and
 * messageCode and user are decoded into the Abuse and User types.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("register-status")
    val registerStatus: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("messageCode")
    val messageCode: Abuse,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("user")
    val user: User,
    @SerializedName("timestamp")
    val timestamp: Long
)
