/*
 * Serializable model with one optional url, which decodes to null when the key is absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val url: String? = null
)
