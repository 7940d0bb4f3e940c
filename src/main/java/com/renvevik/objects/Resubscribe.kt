/*
 * A kotlinx-serializable record whose fields all have defaults, so any key may be missing.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
class Resubscribe(
    val status: Int = 0,
    val platform: String? = null,
    val expiration: String? = null,
    val isRenew: Boolean? = null
)
