/*
 * Each branch of d passes host and info.a to a.onInitializeAccessibilityNodeInfo and then hands k
 * the checked state of the widget that mode picks. Only two mode constants exist, so every other
 * value takes the consentToggle branch.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.core.view.AccessibilityDelegateCompat as b
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as f_2
import android.view.View

/**
 * Accessibility delegate for consent-related elements in [TvPurposeDetailFragment],
 * exposing each of them to screen readers as a CheckBox.
 */
class ConsentAccessibilityDelegate(
    private val fragment: TvPurposeDetailFragment,
    private val mode: Int,
) : b() {

    override fun d(host: View, info: f_2) {
        when (mode) {
            MODE_CONSENT_YES -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                // The Yes and No modes announce their box's checked state.
                info.k(fragment.consentYesCheckBox!!.isChecked)
                info.l("android.widget.CheckBox")
            }
            MODE_CONSENT_NO -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                info.k(fragment.consentNoCheckBox!!.isChecked)
                info.l("android.widget.CheckBox")
            }
            else -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                // The !! reads in all three branches throw if the fragment's widget is still null
                // when the node is built.
                info.k(fragment.consentToggle!!.isChecked)
                info.l("android.widget.CheckBox")
                // Only this branch sets enabled, and it does so from consentAllowed: when
                // consentAllowed is true the node is reported as disabled.
                info.a.isEnabled = !fragment.consentAllowed
            }
        }
    }

    companion object {
        const val MODE_CONSENT_YES: Int = 0
        const val MODE_CONSENT_NO: Int = 1
    }
}
