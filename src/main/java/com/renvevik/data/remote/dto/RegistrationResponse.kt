/*
 * Decoded registration reply, in which user defaults to null when the key is absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key register-status fills success.
 */
@Serializable
data class RegistrationResponse(
    val message: String,
    val user: NewUser? = null,
    val timestamp: Long,
    @SerialName("register-status") val success: Boolean
)
