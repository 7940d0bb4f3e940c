/*
 * Holds the body of an app subscription request: device and push token, store receipt, product and
 * order details, and account and ticket identifiers, with only orderId and productName allowed to
 * be null.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Marked for both kotlinx serialization and Gson, and each SerializedName equals its property
 * name, so both produce the same JSON keys.
 */
@Serializable
data class AppSubscriptionRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("pushToken")
    val pushToken: String,
    @SerializedName("receipt")
    val receipt: String,
    @SerializedName("ssoId")
    val ssoId: String,
    @SerializedName("ticketId")
    val ticketId: String
)
