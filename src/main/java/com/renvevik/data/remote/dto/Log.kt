/*
 * Holds one log record for the remote API, carrying push-notification status, device and OS
 * identifiers, release and product numbers and a message, in a form kotlinx.serialization can
 * encode and decode.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts JSON that lacks any key; app and platform then
 * take the fixed values shown, and HWID and osID are the JSON key names for hwId and osId.
 */
@Serializable
data class Log(
    val app: String? = "HDC",
    val appPushOn: Boolean? = null,
    val hasGrace24Hours: Boolean? = null,
    @SerialName("HWID")
    val hwId: String? = null,
    val lastPushOpenDate: String? = null,
    val message: String? = null,
    val messageType: String? = null,
    @SerialName("osID")
    val osId: String? = null,
    val osPushOn: Boolean? = null,
    val osVersion: String? = null,
    val platform: String? = "ANDROID",
    val pushToken: String? = null,
    val products: List<Int>? = null,
    val releaseNumber: String? = null,
    val ssoId: String? = null
)
