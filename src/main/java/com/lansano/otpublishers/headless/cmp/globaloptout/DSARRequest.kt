package com.lansano.otpublishers.headless.cmp.globaloptout

/**
 * Stored record of one DSAR request, keyed by requestId. At creation, consentWorkId holds the
 * previous worker id when consent is included, previousConsentId is null and dsarAttemptCount is
 * 0.
 */
internal data class DSARRequest(
    val requestId: String,
    val email: String,
    val purposeIds: List<String>,
    val confirmationMessage: String,
    val submissionError: String,
    val instructionalMessage: String,
    val communicationMedium: String,
    val submitButtonText: String,
    val closeButtonText: String,
    val cancelButtonText: String,
    val inputValidationError: String,
    val consentWorkId: String?,
    val previousConsentId: String?,
    val requiresConsent: Boolean,
    val dsarAttemptCount: Int,
    val otConsentString: String?,
    val deferredConsentInteractionType: String?,
    val deferredConsentTriggered: Boolean,
)
