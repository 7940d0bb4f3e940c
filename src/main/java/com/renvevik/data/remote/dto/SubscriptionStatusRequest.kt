/*
 * Serializable request body pairing a user id and ticket; site takes a fixed default when not
 * given.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionStatusRequest(
    val site: String = "85",
    val userId: String,
    val ticket: String,
)
