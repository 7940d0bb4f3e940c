/*
 * Turns accessibility click actions on a banner view into navigation calls on the owning
 * OTBannerTVFragment. The constructor's type picks the call: type 0 asks the navigation listener
 * to fetch preference center data, while types 1 to 4 and any other value each pass a different
 * fixed code to onButtonClick. Only ACTION_CLICK is intercepted, and every other action falls
 * through to the platform default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class BannerAccessibilityDelegate(val fragment: OTBannerTVFragment, val type: Int) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Each branch returns true for a click even when navigationListener is null, so the click
        // counts as handled and the view's default click handling does not run.
        return when (type) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.navigationListener?.fetchPreferenceCenterData(true)
                    true
                } else {
                    // Non-click actions such as focus or scroll go to the base delegate, so the
                    // view keeps its normal accessibility behavior.
                    super.performAccessibilityAction(host, action, args)
                }
            }

            1 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.navigationListener?.onButtonClick(11)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            2 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.navigationListener?.onButtonClick(12)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            3 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.navigationListener?.onButtonClick(15)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            4 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.navigationListener?.onButtonClick(16)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            else -> {
                // Any type outside 0 to 4, including negative values, falls into this branch.
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.navigationListener?.onButtonClick(13)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

        }
    }
}
