package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/** The style and text of one consent UI label; show is "true" or "false". */
class LabelProperty {
    var text: String? = null
    var show: String? = null
    var textColor: String? = null
    var textAlignment: String? = null
    var fontSize: String? = null
    var visibility: Int = 0

    /** The text colour under the name some readers use. */
    var color: String?
        get() = textColor
        set(value) { textColor = value }

    /** The font (a VisualProperty of kind 1, its url the font size) when one is set. */
    var contentLayout: Any? = null

    /** The font: [fontSize] and, when the font (contentLayout) names one, its family. */
    val fontProperty: FontProperty
        get() = FontProperty(fontSize, (contentLayout as? FontProperty)?.fontFamily)

    /** The font family the font (contentLayout) names, if any. */
    val fontFamily: String? get() = fontProperty.fontFamily

    /** The font as a VisualProperty of kind 1 (url the font size, show the font name). */
    val visualProperty: VisualProperty
        get() = VisualProperty(1).also {
            it.url = fontSize
            it.contentDescription = fontFamily
        }
}
