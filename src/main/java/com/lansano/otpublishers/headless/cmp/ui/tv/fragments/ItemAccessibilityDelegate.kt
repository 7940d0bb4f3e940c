/*
 * Shapes how views of a TvPurposeDetailFragment behave under accessibility services, with mode
 * picking the role. Mode 1 is presented as a checkable CheckBox tied to legIntToggle. A click in
 * mode 0, mode 2 or any other value opens the SDK list, the vendor list or the group details.
 * Actions other than click always fall back to the platform default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import app.support.ConsentUiUtils
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ItemAccessibilityDelegate(
    private val fragment: TvPurposeDetailFragment,
    private val mode: Int,
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (mode) {
            1 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.setCheckable(true)
                info.setClassName("android.widget.CheckBox")
                // The checked state is set only when isScreenReaderOnly returns true for
                // appContext; otherwise the node keeps whatever super set.
                if (ConsentUiUtils.isScreenReaderOnly(fragment.appContext!!)) {
                    info.isChecked = fragment.legIntToggle!!.isChecked
                }
                // useSingleToggle picks the lock flag: true reads legIntAllowed and false reads
                // consentAllowed. A true lock flag marks the node disabled.
                val isLocked = if (fragment.useSingleToggle) fragment.legIntAllowed else fragment.consentAllowed
                info.isEnabled = !isLocked
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (mode) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.openSdkList()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            1 -> {
                // A click toggles only when isScreenReaderOnly is true; otherwise even a click
                // goes to super's default handling.
                if (ConsentUiUtils.isScreenReaderOnly(fragment.appContext!!) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.toggleLegIntSelection()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            2 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.openVendorList()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            else -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.openGroupDetails()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        }
    }
}
