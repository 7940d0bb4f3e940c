package events

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

/**
 * One consent UI event: eventType says what happened (2 banner shown, 3 accept all, 4 reject all,
 * 5 preference centre shown, 7 a purpose's consent changed, 11 its legitimate interest changed,
 * 12 vendor list shown, 17 the interaction with its consentType).
 */
class ConsentLogEvent(val eventType: Int, val version: Int) {
    var consentType: String? = null
    /** The screen's name for the interaction ("Banner - Close", "Preference Center - Confirm"...). */
    var eventName: String? = null
    var displayReason: OTUIDisplayReason? = null
    /** A consent change's purpose and its new status (1 given, 0 not): events 7 (consent) and 11 (legitimate interest). */
    var purposeId: String? = null
    var status: Int = -1
}
