/*
 * Holds a user's validation, registration and terms flags; every field defaults to null, so
 * missing keys still decode.
 */
package com.renvevik.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserStatus(
    val isMailValidated: Boolean? = null,
    val isMobileValidated: Boolean? = null,
    val isPhoneEmailConn: Boolean? = null,
    val miniRegStatus: Boolean? = null,
    val termsAgreement: TermsAgreement? = null
)
