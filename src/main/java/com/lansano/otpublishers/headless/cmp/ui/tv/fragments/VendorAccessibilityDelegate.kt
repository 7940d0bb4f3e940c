/*
 * Accessibility delegate for TvPurposeFragment's vendor filter dialog, where kind picks the
 * control it serves. Kinds 3 and 4 present their hosts as CheckBoxes that mirror the Google and
 * IAB checkboxes, kind 2 only adds a click action, and kinds 0 and 1 keep the default node info.
 * On a screen-reader click, kind 0 applies the filter and dismisses, kind 1 clears every
 * selection, kind 2 dismisses, kind 3 selects Google vendors and any other kind selects IAB
 * vendors. Other actions go to the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import app.support.ConsentUiUtils

class VendorAccessibilityDelegate(private val owner: TvPurposeFragment, private val kind: Int) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (kind) {
            2 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }

            3 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.isChecked = owner.googleVendorCheckBox.isChecked
                info.className = android.widget.CheckBox::class.java.name
            }

            4 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.isChecked = owner.iabVendorCheckBox.isChecked
                info.className = android.widget.CheckBox::class.java.name
            }

            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
        when (kind) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val selectedVendorId =
                        if (owner.googleVendorCheckBox.isChecked) "GOOGLE" else "IAB"
                    // The filter is applied only when categories are selected and a listener is
                    // set, but the dialog is dismissed in every case.
                    owner.selectedCategories?.let { filterMap ->
                        owner.listener?.applyFilter(selectedVendorId, filterMap)
                    }
                    owner.dismiss()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            1 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Fresh empty maps replace both the adapter state and the selection, and the
                    // adapter then redraws all rows.
                    owner.filterAdapter?.state = HashMap<String, String>()
                    owner.filterAdapter?.notifyDataSetChanged()
                    owner.selectedCategories = HashMap()

                    owner.activity?.let { activity ->
                        val colorProperty = TvPurposeFragment.colorUiProperty
                        // The clear announcement is spoken only when the activity exists and the
                        // shared colour property supplies a message.
                        val confirmMessage = colorProperty?.clearAnnouncement
                        if (confirmMessage != null) {
                            ConsentUiUtils.announceWithLongDelay(activity, confirmMessage)
                        }
                    }
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            2 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    owner.dismiss()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            3 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    owner.selectGoogleVendors()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            else -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    owner.selectIabVendors()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        }
}
