/*
 * Serializable request body carrying a new user's identity, names, ticket and anti-abuse token.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Email maps to the JSON key userMail, and products defaults to null when absent.
 */
@Serializable
data class NewUser(
    val products: List<String>? = null,
    @SerialName("userMail") val email: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val ticket: String,
    val antiAbuseToken: String
)
