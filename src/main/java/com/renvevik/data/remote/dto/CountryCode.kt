/*
 * Serializable pair of a numeric value and a label; missing keys decode as null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountryCode(
    val value: Int? = null,
    val label: String? = null
)
