/*
 * Single-field body whose email value is serialized under the name typeId.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmsRequest(
    @SerialName("typeId")
    val email: String
)
