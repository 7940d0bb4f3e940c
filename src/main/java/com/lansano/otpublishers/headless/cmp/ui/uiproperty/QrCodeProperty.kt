package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/** The TV banner's QR code block: show is "true" to show it, url the encoded link, label its caption. */
class QrCodeProperty {
    var show: String? = null
    var url: String? = null
    var label: LabelProperty = LabelProperty()
}
