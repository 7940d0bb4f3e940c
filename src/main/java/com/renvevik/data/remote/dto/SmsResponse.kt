/*
 * Holds an SMS reply decoded by kotlinx.serialization.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null; the JSON key "msg" fills message.
 */
@Serializable
data class SmsResponse(
    val success: Boolean? = null,
    val hash: String? = null,
    @SerialName("msg") val message: String? = null
)
