package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.view.View

/**
 * Accessibility delegate that presents a view to screen readers as a CheckBox
 * with a fixed checked state.
 */
class CheckedAccessibilityDelegate(private val checked: Boolean) : AccessibilityDelegateCompat() {
    /**
     * The checked state is fixed at construction and never follows a view.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setCheckable(true)
        info.setChecked(checked)
        info.setClassName("android.widget.CheckBox")
    }
}
