/*
 * Serializable response wrapper; user stays null when the decoded payload lacks it.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionStatusResponse(
    val user: SubscriptionStatus? = null,
)
