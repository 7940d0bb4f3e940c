/*
 * Holds nullable account flags and a terms agreement for a user before login; a missing serialized
 * key decodes to null.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
data class PreLoginUserStatus(
    val isMailValidated: Boolean? = null,
    val isMobileValidated: Boolean? = null,
    val isPhoneEmailConn: Boolean? = null,
    val miniRegStatus: Boolean? = null,
    val termsAgreement: TermsAgreement? = null,
)
