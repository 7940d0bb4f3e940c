/*
 * Carries a serializable phone confirmation reply; both fields default to null when absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhoneConfirmationResponse(
    val success: Boolean? = null,
    val message: String? = null
)
