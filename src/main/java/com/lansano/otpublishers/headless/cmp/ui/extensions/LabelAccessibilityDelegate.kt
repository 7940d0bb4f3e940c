package com.lansano.otpublishers.headless.cmp.ui.extensions

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Gives a view's accessibility node a label. Kind 1 announces [label] as the view's role (its
 * role description); other kinds leave the node as the view builds it.
 */
class LabelAccessibilityDelegate(
    private val label: String,
    private val kind: Int
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (kind == 1) {
            info.roleDescription = label
        }
    }
}
