package com.lansano.otpublishers.headless.cmp.ui.uiproperty

import android.widget.TextView

/**
 * A consent text's font as the parsers fill it (R8 field names kept): b the font name for
 * Typeface.create, c the text size, d the style (-1 when none given), e the font family looked up
 * in OTConfiguration's typeface map. kind only records which parser built it.
 */
class d_2 @JvmOverloads constructor(@JvmField val kind: Int = 0) {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Int = -1
    @JvmField var e: String? = null

    companion object {
        /** The style to create a typeface with: the given one, or the view's own when it is -1. */
        @JvmStatic
        fun a(view: TextView, style: Int): Int {
            if (style == -1) {
                val typeface = view.typeface
                if (typeface != null) {
                    return typeface.style
                }
            }
            return style
        }
    }
}
