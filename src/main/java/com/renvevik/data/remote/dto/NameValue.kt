/*
 * Wraps one optional value that decodes as null when its key is missing.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NameValue(
    val value: String? = null
)
