/*
 * Models a subscription reply: a message, a success flag, and details typed as Any, so Gson's
 * default mapping decides their shape.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class AppSubscriptionResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("responseMessageDetails")
    val responseMessageDetails: Any,
    @SerializedName("success")
    val success: Boolean
)
