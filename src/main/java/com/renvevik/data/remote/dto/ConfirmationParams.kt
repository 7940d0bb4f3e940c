/*
 * Serializable email and phone pair; either may be null or omitted.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationParams(
    val email: String? = null,
    val phone: String? = null,
)
