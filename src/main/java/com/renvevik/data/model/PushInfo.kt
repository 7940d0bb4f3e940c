/*
 * Holds device, app and push-notification state as one kotlinx.serialization record, mapping
 * snake_case wire keys onto Kotlin property names where they differ.
 */
package com.renvevik.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding accepts JSON missing any key. On
 * encoding, the Json instance's encodeDefaults setting decides whether null fields are written
 * out.
 */
@Serializable
data class PushInfo(
    @SerialName("advertising_id")
    val advertisingId: String? = null,
    @SerialName("android_id")
    val androidId: String? = null,
    @SerialName("anonymous_id")
    val anonymousId: String? = null,
    @SerialName("app_version")
    val appVersion: String? = null,
    val brand: String? = null,
    val grace: Boolean? = null,
    val hwid: String? = null,
    @SerialName("last_pushes")
    val lastPushes: List<LastPush>? = null,
    @SerialName("last_reading_time")
    val lastReadingTime: String? = null,
    val platform: String? = null,
    @SerialName("push_enabled_app")
    val pushEnabledApp: Boolean? = null,
    @SerialName("push_enabled_OS")
    val pushEnabledOS: Boolean? = null,
    @SerialName("push_token")
    val pushToken: String? = null,
    @SerialName("sso_id")
    val ssoId: String? = null
)
