/*
 * Serializable set of identity, contact, one-time code and password strings; every field must be
 * supplied except site and termsChk, which default to "10" and "on".
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AgentLoginRequest(
    val anonymousId: String,
    val birthDate: String,
    val email: String,
    val firstName: String,
    val hashId: String,
    val idNumber: String,
    val lastName: String,
    val mobileNumber: String,
    val mobilePrefix: String,
    val otp: String,
    val password: String,
    val site: String = "10",
    val termsChk: String = "on",
)
