/*
 * Holds three optional agreement flags, each null when absent, which kotlinx.serialization maps to
 * the JSON keys HDC, HTZ and TM.
 */
package com.renvevik.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermsAgreement(
    @SerialName("HDC")
    val hdc: Boolean? = null,
    @SerialName("HTZ")
    val htz: Boolean? = null,
    @SerialName("TM")
    val tm: Boolean? = null
)
