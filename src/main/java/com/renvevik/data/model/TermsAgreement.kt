/*
 * kotlinx-serializable agreement flags, each nullable and null by default, mapped from upper-case
 * JSON keys.
 */
package com.renvevik.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermsAgreement(
    @SerialName("HDC") val hdc: Boolean? = null,
    @SerialName("HTZ") val htz: Boolean? = null,
    @SerialName("TM") val tm: Boolean? = null
)
