/*
 * Gson model of the reply to a profile update. The hyphenated login-status key reaches loginStatus
 * only through its annotation.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class UpdateUserDataResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("login-status")
    val loginStatus: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("user")
    val user: User
)
