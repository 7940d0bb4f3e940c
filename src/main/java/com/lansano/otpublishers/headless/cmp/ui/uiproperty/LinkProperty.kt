package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/** A link of the banner (policy, vendor list): its label, url, the text read out for it and whether it is shown. */
class LinkProperty {
    var linkTextProperty: LabelProperty = LabelProperty()
    var show: String? = null
    var url: String? = null
    var linkVoiceOverText: String? = null
    var visible: Boolean = true

    fun isVisible(): Boolean = visible

    /** The label under the name the decompiled readers use. */
    var c: Any?
        get() = linkTextProperty
        set(value) { linkTextProperty = value as LabelProperty }
}
