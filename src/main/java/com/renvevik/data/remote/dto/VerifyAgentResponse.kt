/*
 * Serializable response that maps the capitalized Data, Error, StatusCode and Time keys onto
 * Kotlin properties.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes.
 */
@Serializable
data class VerifyAgentResponse(
    @SerialName("Data")
    val data: Data? = null,
    @SerialName("Error")
    val error: String? = null,
    @SerialName("StatusCode")
    val statusCode: Int? = null,
    @SerialName("Time")
    val time: Int? = null,
)
