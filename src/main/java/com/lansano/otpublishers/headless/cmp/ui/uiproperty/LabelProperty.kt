package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/** The style and text of one consent UI label; show is "true" or "false". */
class LabelProperty {
    var text: String? = null
    var show: String? = null
    var textColor: String? = null
    var textAlignment: String? = null
    var fontSize: String? = null
    var visibility: Int = 0
}
