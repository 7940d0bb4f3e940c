/*
 * Models a coupon reply holding a message, a message key and a success flag, and supports Java
 * object serialization.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DAcademyCouponResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("messageKey")
    val messageKey: String,
    @SerializedName("success")
    val success: Boolean
) : Serializable
