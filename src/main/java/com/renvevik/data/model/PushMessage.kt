/*
 * Holds the fields of a push message payload as a kotlinx-serializable value, including a nested
 * Userdata object, with every field optional.
 */
package com.renvevik.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload decode to null, while
 * SerialName maps snake_case keys.
 */
@Serializable
data class PushMessage(
    val b: String? = null,
    val ci: String? = null,
    @SerialName("delivery_priority") val deliveryPriority: String? = null,
    val foreground: Boolean? = null,
    val md: String? = null,
    val onStart: Boolean? = null,
    val p: String? = null,
    val paywall: String? = null,
    @SerialName("pw_channel") val pwChannel: String? = null,
    @SerialName("pw_msg") val pwMsg: String? = null,
    val pwcid: String? = null,
    val s: String? = null,
    val title: String? = null,
    val u: String? = null,
    val userdata: Userdata? = null
)
