/*
 * Request body for a login that carries an otp value, built for kotlinx serialization.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and checkedTerms is written under the serial name termsChk.
 */
@Serializable
data class SmsLoginRequest(
    val site: String? = "85",
    val email: String? = null,
    val anonymousId: String? = null,
    val id: String? = null,
    val otp: String? = null,
    @SerialName("termsChk")
    val checkedTerms: String? = "off",
    val responseType: String? = "APP_MOBILE_LOGIN",
)
