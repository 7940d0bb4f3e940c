/*
 * Carries four optional size-keyed strings; fields missing from serialized input decode as null
 * through their defaults.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageSourceMap(
    val size320x180: String? = null,
    val size480x270: String? = null,
    val size640x360: String? = null,
    val size800x450: String? = null
): java.io.Serializable
