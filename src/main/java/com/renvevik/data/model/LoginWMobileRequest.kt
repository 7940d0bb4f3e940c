/*
 * Carries an OTP login payload; all seven nullable fields lack defaults, so callers pass each one
 * explicitly.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization the property names apply, so otpInputCode keeps its own name instead
 * of otp.
 */
@Serializable
data class LoginWMobileRequest(
    @SerializedName("site") val site: String?,
    @SerializedName("otp") val otpInputCode: String?,
    @SerializedName("anonymousId") val anonymousId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("termsChk") val termsChk: String?,
    @SerializedName("responseType") val responseType: String?
)
