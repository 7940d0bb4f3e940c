/*
 * Serializable holder for one optional flag; a missing or null field decodes to null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val isVerify: Boolean? = null
)
