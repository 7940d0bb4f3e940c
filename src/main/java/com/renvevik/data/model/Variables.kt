/*
 * Serializable request variables pairing an email with a site that defaults to "NWS".
 */
package com.renvevik.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Variables(
    val email: String,
    val site: String = "NWS"
)
