/*
 * Push payload model whose JSON key "userdata" fills data; absent fields stay null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushMessage(
    @SerialName("userdata")
    val data: Map<String, String>? = null,
    val paywall: Boolean? = null
)
