/*
 * Holds title, subtitle and button text plus a sticky flag, and defines equality, hashing and a
 * readable string over all four properties.
 */
package com.renvevik.fragments

class LimitedOfferObject(val title: String, val subtitle: String, val button: String, val isSticky: Boolean) {

    override fun hashCode(): Int {
        // The hash starts from isSticky and folds in title, subtitle and button with multiplier
        // 31, so objects that equals treats as equal hash alike.
        var result = isSticky.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "LimitedOfferObject(isSticky=$isSticky, title=$title, subtitle=$subtitle, button=$button)"
    }

    override fun equals(other: Any?): Boolean {
        // An identity check returns early, before the field-by-field comparison.
        if (this === other) {
            return true
        }
        if (other !is LimitedOfferObject) {
            return false
        }
        if (isSticky != other.isSticky) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (button != other.button) {
            return false
        }
        return true
    }
}
