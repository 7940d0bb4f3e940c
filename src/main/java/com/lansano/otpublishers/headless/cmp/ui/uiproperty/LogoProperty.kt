package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/** The banner logo: its url and the text read out for it. */
class LogoProperty {
    var url: String? = null
    var ariaLabel: String? = null
    var show: String? = null
}
