package app.consent.state

import painter.PainterResources

// The value types of ConsentStore's other variant (constructor with a variant other than 2) and
// of the ConsentState it converts to. They carry no behaviour of their own.

/** The default resource handle of that variant. */
class PainterResourcesStub : PainterResources

/** A saver of that variant. */
interface ConsentSaver

/** A saver holding one fixed value. */
class FixedConsentSaver(@JvmField val value: Float) : ConsentSaver

/** A lock object of that variant. */
class ConsentLock

/** The typed copy of that variant's fields (ConsentStore.toState). */
class ConsentState(@JvmField val kind: Int) {
    @JvmField var context: PainterResources? = null
    @JvmField var userConsent: PainterResources? = null
    @JvmField var pendingLiStatus: PainterResources? = null
    @JvmField var consentStatusMap: PainterResources? = null
    @JvmField var liStatusMap: ConsentSaver? = null
    @JvmField var alwaysActiveSdks: ConsentSaver? = null
    @JvmField var noToggleSdks: ConsentSaver? = null
    @JvmField var pendingSdkStatus: ConsentSaver? = null
    @JvmField var sdkIds: ConsentLock? = null
    @JvmField var alwaysActiveGroups: ConsentLock? = null
    @JvmField var prefs: ConsentLock? = null
    @JvmField var ruleProvider: ConsentLock? = null
}
