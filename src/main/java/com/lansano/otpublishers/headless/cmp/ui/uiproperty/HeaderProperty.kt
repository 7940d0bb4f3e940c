package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/** A list screen's page header: its label in [b]. [kind] is the value R8's merged class carried. */
class HeaderProperty(@JvmField val kind: Int) {
    @JvmField var b: Any? = null
}
