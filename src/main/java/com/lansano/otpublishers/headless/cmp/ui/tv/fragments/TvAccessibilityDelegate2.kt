/*
 * Handles accessibility actions for views in VendorListFilterFragment, with the mode set at
 * construction deciding the result: 0 applies the selected categories and closes the dialog, 1
 * clears every selection, and any other value only closes it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import app.support.ConsentUiUtils
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class TvAccessibilityDelegate2(
    val filterFragment: VendorListFilterFragment,
    val mode: Int,
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (mode) {
            2 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Adding ACTION_CLICK lets accessibility services offer a click on the host in
                // mode 2.
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        val fragment = filterFragment
        when (mode) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.isCleared = false
                    // Categories reach the SDK list only when the set is non-null; the dismiss
                    // that follows runs either way.
                    fragment.selectedCategories?.let { fragment.sdkListFragment?.updatePurposes(it) }
                    fragment.dismiss()
                    return true
                }
            }
            1 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Emptying the adapter state and the fragment's list together keeps the
                    // checked rows and the set that mode 0 applies in step; a missing clear label
                    // is announced as an empty string.
                    fragment.cmpListAdapter?.state = arrayListOf<String>()
                    fragment.cmpListAdapter?.notifyDataSetChanged()
                    fragment.selectedCategories = arrayListOf<String>()
                    fragment.isCleared = true
                    fragment.hostActivity?.let { activity ->
                        ConsentUiUtils.announceWithLongDelay(activity, VendorListFilterFragment.uiProperties?.clearLabel.orEmpty())
                    }
                    return true
                }
            }
            else -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.dismiss()
                    return true
                }
            }
        }
        // Any action other than a click goes to the default handling.
        return super.performAccessibilityAction(host, action, args)
    }
}
