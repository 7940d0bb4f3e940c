/*
 * A Runnable that acts on a TvPurposeDetailFragment when it runs. Modes 0 and 1 clear the
 * sdkListLaunching and vendorListLaunching flags, while mode 2 and any other value move
 * accessibility focus to a layout.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityNodeInfo

class DelayedActionRunnable(
    private val fragment: TvPurposeDetailFragment,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> fragment.sdkListLaunching = false
            1 -> fragment.vendorListLaunching = false
            // The !! throws if the layout is null at the moment the runnable runs.
            2 -> fragment.consentOptionLayout!!.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            else -> fragment.legIntOptionLayout!!.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }
}
