package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/**
 * The style and text of one consent UI button; show is "true" or "false", displayType "button" or
 * "link", useTextLink "true" when the button is drawn as a text link. visibility is a View
 * visibility (8 when the button is absent), position its place in the row, and the focus colours
 * and activeOutlineColor style a focused button on TV.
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
    var fontSize: String? = null
    var position: Int = 0
    var visibility: Int = 0
    var focusColor: String? = null
    var focusTextColor: String? = null
    var focusBorderColor: String? = null
    var activeOutlineColor: String? = null

    /** "true" when the button shows as a link (the banner's preferences button, TV close button). */
    var showAsLink: String? = null

    /** The font (kind 1: url holds the font size). */
    var visualProperty: VisualProperty = VisualProperty(1)

    /** The corner radius under the name the parser uses. */
    var border_top_width: String?
        get() = borderRadius
        set(value) { borderRadius = value }

    /** The text alignment, the filter chips' shared style and the list background (menu colours). */
    var textAlignment: String? = null
    var filterStyle: String? = null
    var listBackgroundColor: String? = null

    /** The focus background under the name the TV screens read. */
    var focusBackgroundColor: String?
        get() = focusColor
        set(value) { focusColor = value }

    /** The button text under the name the TV screens read. */
    var labelText: String?
        get() = text
        set(value) { text = value }

    /** A global opt-out button's "enabled" flag ("true" when it may be used) and its code. */
    var enabled: String? = null
    var code: String? = null
}
