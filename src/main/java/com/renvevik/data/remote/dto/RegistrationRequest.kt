/*
 * Serializable registration payload holding the user's credentials and names, with fixed defaults
 * for the remaining fields that callers normally leave unset.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The email property goes out under the JSON key "userName".
 */
@Serializable
data class RegistrationRequest(
    val site: String = "85",
    @SerialName("userName") val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val anonymousId: String? = null,
    val termsChk: String = "on",
    val restEntryType: String = ENTRY_TYPE,
    val responseType: String = SOURCE
) {
    /**
     * These constants supply the defaults for restEntryType and responseType.
     */
    companion object {
        const val ENTRY_TYPE: String = "ANDROID_REG"
        const val SOURCE: String = "APP"
    }
}
