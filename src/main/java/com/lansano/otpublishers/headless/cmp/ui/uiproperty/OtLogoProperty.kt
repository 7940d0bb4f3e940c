package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/**
 * The "powered by" logo text of the consent screens (app.common.configureOtLogo): whether it is
 * shown, and the colour and font of its text.
 */
class OtLogoProperty {
    @JvmField var show: Boolean = false
    @JvmField var description: OtLogoText = OtLogoText()
}

/** Colour and font of the logo text; the font is a VisualProperty (url holds the size). */
class OtLogoText {
    @JvmField var textColor: String? = null
    @JvmField var fontProperty: VisualProperty = VisualProperty(0)
}
