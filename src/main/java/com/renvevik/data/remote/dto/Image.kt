/*
 * Holds an optional image URL; missing or null JSON fields leave it null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val url: String? = null
)
