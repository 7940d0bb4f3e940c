/*
 * Serializable code and status flag; a missing field decodes as null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Abuse(
    val code: Int? = null,
    val status: Boolean? = null,
)
