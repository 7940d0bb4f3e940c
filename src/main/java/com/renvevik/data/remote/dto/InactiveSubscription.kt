/*
 * Serializable pair of optional status and Long values, each null when the field is absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
class InactiveSubscription(
    val status: Int? = null,
    val toDate: Long? = null
)
