/*
 * Serializable login reply; the JSON key "login-status" decodes into loginStatus.
 */
package com.renvevik.data.remote.dto

import com.renvevik.objects.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing keys still decode.
 */
@Serializable
data class LoginResponse(
    @SerialName("login-status") val loginStatus: Boolean? = null,
    val message: List<String>? = null,
    val user: User? = null,
    val timestamp: Long? = null
)
