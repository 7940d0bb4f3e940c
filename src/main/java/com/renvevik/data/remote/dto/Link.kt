/*
 * Holds an optional URL with optional start and end integers, usable with both kotlinx and Java
 * serialization.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val end: Int? = null,
    val start: Int? = null,
    val url: String? = null
) : java.io.Serializable
