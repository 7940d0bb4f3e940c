/*
 * Serializable holder for an optional name, decoded as null when absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NameWrapper(
    val name: NameValue? = null
)
