/*
 * Presents one of a detail fragment's toggles to accessibility services as a checkbox and, while a
 * screen reader is the only input, handles its clicks by changing the fragment's checkboxes
 * directly. Mode 0 targets the consent box in consent mode or the on box otherwise, and any other
 * mode targets the off box. Node info reads the fragment's current checkbox and disabled state
 * each time it is built, and click handling writes that state back, calling updateConsent where
 * consent changes.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.support.ConsentUiUtils

// Exposes the consent/on toggle (mode 0) or the off toggle (other modes) as a checkbox to accessibility services.
class CheckBoxAccessibilityDelegate2(private val fragment: SdkDetailFragment, private val mode: Int) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (mode) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                // The reported state follows whichever box is active for the fragment's current
                // mode, so announcements match the visible toggle.
                info.isChecked = if (fragment.consentMode) fragment.consentCheckBox.isChecked else fragment.onCheckBox.isChecked
                info.isEnabled = !fragment.disabled
            }
            else ->{
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.className = "android.widget.CheckBox"
                info.isCheckable = true
                info.isChecked = fragment.offCheckBox.isChecked
                info.isEnabled = !fragment.disabled
            }
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Stays false unless the click is claimed here or the default delegate handles the action.
        var isPerformed = false
        val context = fragment.context
        when (mode) {
            0 -> {
                // Only a click made while isScreenReaderOnly holds, with a non-null context, is
                // handled here; anything else goes to the default delegate.
                if (context != null && ConsentUiUtils.isScreenReaderOnly(
                        context
                    ) && action == AccessibilityNodeInfo.ACTION_CLICK
                ) {
                    // The click is reported as performed even when the box is disabled and nothing
                    // changes.
                    isPerformed = true
                    if (fragment.consentMode) {
                        if (!fragment.consentCheckBox.isEnabled) {
                            fragment.consentCheckBox.isChecked
                        } else {
                            // Consent mode toggles both ways, and the box is updated before
                            // updateConsent receives the new value.
                            val checked = !fragment.consentCheckBox.isChecked
                            fragment.consentCheckBox.isChecked = checked
                            fragment.updateConsent(checked)
                        }
                    } else {
                        if (!fragment.onCheckBox.isEnabled) {
                            fragment.onCheckBox.isChecked
                        } else if (!fragment.onCheckBox.isChecked) {
                            fragment.updateConsent(true)
                            fragment.onCheckBox.isChecked = true
                            fragment.offCheckBox.isChecked = false
                        }
                    }
                } else
                    isPerformed = super.performAccessibilityAction(host, action, args)
            }
            else -> {
                if (context != null && ConsentUiUtils.isScreenReaderOnly(
                        context
                    ) && action == AccessibilityNodeInfo.ACTION_CLICK
                ) {
                    isPerformed = true
                    // A disabled off box still claims the click but changes nothing.
                    if (fragment.offCheckBox.isEnabled) {
                        if (fragment.consentMode) {
                            // In consent mode the off box flips alone, without calling
                            // updateConsent or touching the other boxes.
                            fragment.offCheckBox.isChecked =
                                !fragment.offCheckBox.isChecked
                        } else {
                            // This mirrors the on-box branch: only an unchecked off box reacts,
                            // clearing on and passing false to updateConsent.
                            if (!fragment.offCheckBox.isChecked) {
                                fragment.updateConsent(false)
                                fragment.onCheckBox.isChecked = false
                                fragment.offCheckBox.isChecked = true
                            }
                        }
                    }
                } else
                    isPerformed = super.performAccessibilityAction(host, action, args)
            }
        }

        return isPerformed
    }
}
