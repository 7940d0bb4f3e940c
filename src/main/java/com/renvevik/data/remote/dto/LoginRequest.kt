/*
 * Carries login credentials for serialization; callers must supply userName and password, and
 * every other field has a default.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The checkedTerms field is read and written under the key termsChk.
 */
@Serializable
data class LoginRequest(
    val site: String = "85",
    val userName: String,
    val password: String,
    val anonymousId: String? = null,
    @SerialName("termsChk") val checkedTerms: String = "on",
    val additionalInfo: String = "true",
    val responseType: String = "1"
)
