package com.lansano.otpublishers.headless.Internal.Helper

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/** Passes a universal consent purpose's switch to the SDK: [d] stores the purpose's consent. */
class PurposeConsentUpdater(private val sdk: OTPublishersHeadlessSDK) {
    fun d(purposeId: String, consent: Boolean) {
        sdk.updatePurposeConsent(purposeId, consent)
    }
}
