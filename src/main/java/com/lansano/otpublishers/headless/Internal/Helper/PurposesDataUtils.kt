package com.lansano.otpublishers.headless.Internal.Helper

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * The universal consent preference centre's data handler: a purpose's switch reads and changes
 * the SDK's local consent for that purpose (stored when the centre saves, through
 * OTPublishersHeadlessSDK.saveConsent); the options of a purpose's custom preferences are kept per
 * purpose for the process, 1 selected and 0 not.
 */
class PurposesDataUtils(@JvmField val sdk: OTPublishersHeadlessSDK) {

    /** The purpose's local consent: 1 given, 0 refused, -1 unknown. */
    fun purposeConsent(purposeId: String?): Int =
        if (purposeId.isNullOrEmpty()) -1 else sdk.getPurposeConsentLocal(purposeId)

    /** Sets the purpose's local consent in the SDK; saveConsent stores it. */
    fun updatePurposeConsent(purposeId: String?, consent: Boolean) {
        if (purposeId.isNullOrEmpty()) return
        sdk.updatePurposeConsent(purposeId, consent)
    }

    /** The option's selection in the purpose: 1 selected, 0 not, -1 never chosen. */
    fun consentStatus(optionId: String, purposeId: String): Int =
        synchronized(selectedOptions) { selectedOptions[purposeId]?.get(optionId) ?: -1 }

    /** Marks the option of the purpose selected or not; null ids change nothing. */
    fun updateSelectedOptionForGroup(purposeId: String?, optionId: String?, selected: Boolean) {
        if (purposeId == null || optionId == null) return
        synchronized(selectedOptions) {
            selectedOptions.getOrPut(purposeId) { HashMap() }[optionId] = if (selected) 1 else 0
        }
    }

    companion object {
        // purpose id -> option id -> 1/0, shared by the handlers of every SDK instance.
        private val selectedOptions = HashMap<String, HashMap<String, Int>>()
    }
}

/** The preference centre's data handler on this SDK instance. */
val OTPublishersHeadlessSDK.ucpHandler: PurposesDataUtils
    get() = PurposesDataUtils(this)
