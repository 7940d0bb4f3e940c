/*
 * Holds one immutable value of four consent-related strings and a Long timestamp.
 */
package com.lansano.otpublishers.headless.Internal.authenticatedconsent

internal data class AuthenticatedConsentFlowStatusData(
    val otConsentStr: String,
    val iabTcString: String,
    val gppString: String,
    val gacString: String,
    val timeStamp: Long
)
