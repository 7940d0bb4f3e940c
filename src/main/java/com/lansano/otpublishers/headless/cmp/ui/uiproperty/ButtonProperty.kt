package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/**
 * The style and text of one consent UI button; show is "true" or "false", displayType "button" or
 * "link", useTextLink "true" when the button is drawn as a text link.
 */
class ButtonProperty {
    var text: String? = null
    var show: String? = null
    var displayType: String? = null
    var useTextLink: String? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    var borderColor: String? = null
    var borderRadius: String? = null
}
