/*
 * Serializable holder for an optional list of CountryCode entries under a codes field.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountryCodeWrapper(
    val codes: List<CountryCode>? = null
)
