/*
 * Serializable subscription status payload; every field is nullable and defaults to null when
 * absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
class Resubscribe(
    val status: Int? = null,
    val platform: String? = null,
    val expiration: String? = null,
    val isRenew: Boolean? = null
)
