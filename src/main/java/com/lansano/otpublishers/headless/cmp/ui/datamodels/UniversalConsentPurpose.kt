package com.lansano.otpublishers.headless.cmp.ui.datamodels

/**
 * A universal consent purpose as the purpose list shows it: its id [a], its status [i]
 * ("ACTIVE" or "OPT_OUT"), its topics [g] and its custom preferences [h]; each of those holds
 * options with their own status. (R8 names; the UCP list reads them so.)
 */
class UniversalConsentPurpose(
    @JvmField var a: String?,
    @JvmField var i: String?,
    @JvmField var g: List<Topic>?,
    @JvmField var h: List<CustomPreference>?,
) {
    /** A topic of the purpose and its options [b]. */
    class Topic(@JvmField var b: List<Option>?)

    /** A custom preference of the purpose and its options [f]. */
    class CustomPreference(@JvmField var f: List<Option>?)

    /** An option; [e] is its status ("ACTIVE"/"OPT_OUT"). */
    class Option(@JvmField var e: String?)
}
