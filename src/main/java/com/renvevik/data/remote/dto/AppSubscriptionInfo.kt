/*
 * Subscription purchase payload for kotlinx.serialization, pairing a receipt with user, device and
 * order identifiers.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys ssoId and receipt replace userId and token; productId, platform and packageName
 * default to fixed values.
 */
@Serializable
data class AppSubscriptionInfo(
    @SerialName("ssoId")
    val userId: String,
    val productId: Int = PRODUCT_ID,
    @SerialName("receipt")
    val token: String,
    val platform: String = "ANDROID",
    val packageName: String = "com.jalrevel.obradex",
    val productName: String,
    val pushToken: String,
    val deviceId: String,
    val orderId: String,
    val ticketId: String
) {
    companion object {
        private const val PRODUCT_ID = 239
    }
}
