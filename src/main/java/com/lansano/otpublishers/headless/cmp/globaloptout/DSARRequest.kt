/*
 * Holds one DSAR request as it is saved for background processing: the email, the purpose ids,
 * dialog texts copied from the opt-out data, consent work links, and the attempt and
 * deferred-consent state. GlobalOptOutDSARManager builds one with a fresh UUID and zero attempts,
 * saves it, and gives the worker only the request id. fromJson rebuilds the object from that saved
 * JSON.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

data class DSARRequest(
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
) {
    companion object {
        /**
         * The request saved by GlobalOptOutUtils.saveDsarRequest: absent optional fields read as
         * null, absent counters and flags as 0 and false.
         */
        @JvmStatic
        fun fromJson(json: org.json.JSONObject): DSARRequest {
            // A missing purposeIds array gives an empty list. The range is then empty, so ids!! is
            // reached only when the array exists.
            val ids = json.optJSONArray("purposeIds")
            // A missing requestId makes getString throw JSONException. optString returns "" for
            // absent keys, and ifEmpty maps that to null, so a stored "" and a missing key both
            // read as null. For example, {"requestId":"a","consentWorkId":""} yields consentWorkId
            // null, dsarAttemptCount 0 and requiresConsent false.
            return DSARRequest(
                requestId = json.getString("requestId"),
                email = json.optString("email"),
                purposeIds = (0 until (ids?.length() ?: 0)).map { ids!!.optString(it) },
                confirmationMessage = json.optString("confirmationMessage"),
                submissionError = json.optString("submissionError"),
                instructionalMessage = json.optString("instructionalMessage"),
                communicationMedium = json.optString("communicationMedium"),
                submitButtonText = json.optString("submitButtonText"),
                closeButtonText = json.optString("closeButtonText"),
                cancelButtonText = json.optString("cancelButtonText"),
                inputValidationError = json.optString("inputValidationError"),
                consentWorkId = json.optString("consentWorkId").ifEmpty { null },
                previousConsentId = json.optString("previousConsentId").ifEmpty { null },
                requiresConsent = json.optBoolean("requiresConsent"),
                dsarAttemptCount = json.optInt("dsarAttemptCount"),
                otConsentString = json.optString("otConsentString").ifEmpty { null },
                deferredConsentInteractionType = json.optString("deferredConsentInteractionType").ifEmpty { null },
                deferredConsentTriggered = json.optBoolean("deferredConsentTriggered"),
            )
        }
    }
}
