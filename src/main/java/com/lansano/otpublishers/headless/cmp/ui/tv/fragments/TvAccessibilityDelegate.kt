/*
 * Routes accessibility-service actions for one control of the TV vendor list to the matching
 * FilterController call. The control is picked by the integer target fixed at construction. Node
 * setup advertises an extra click action for targets 0 and 8. Every action path handles
 * ACTION_CLICK itself and returns true, and passes all other actions to the platform default.
 * Targets 4 to 6 also close the filter menu on focus actions before they check for a click.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper

internal class TvAccessibilityDelegate(
    private val fragment: FilterController,
    private val delegateTarget: Int
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        // Every target gets the standard node setup, and 0 and 8 also add ACTION_CLICK so
        // accessibility services list a click action for those two controls.
        when (delegateTarget) {
            0, 8 -> {  // Back and close controls expose a click action
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // The else branch covers target 10 and any unlisted value, including negatives, so an
        // unexpected target acts as the G_L alphabet filter.
        return when (delegateTarget) {
            0 -> handleDefaultAction(host, action, args)
            1 -> handleClickOnlyAction(host, action, args) { fragment.selectFilter("M_R", fragment.filterAlphabetMR) }
            2 -> handleClickOnlyAction(host, action, args) { fragment.selectFilter("S_Z", fragment.filterAlphabetSZ) }
            3 -> handleClickOnlyAction(host, action, args) { fragment.onAccessibilityClick() }
            // The integer and event name go straight to saveConsent; targets 4, 5 and 6 differ
            // only in these two values.
            4 -> handleConsentAction(host, action, args, 31, "VendorList - Allow All")
            5 -> handleConsentAction(host, action, args, 32, "VendorList - Reject All")
            6 -> handleConsentAction(host, action, args, 33, "VendorList - Confirm")
            // Targets 7 and 8 pass the fragment's activity, banner data, data provider and event
            // listener to TvUiHelper along with a string action key.
            7 -> handleUiRuleClick(host, action, args) { TvUiHelper.handleVendorListAction(fragment.activity, fragment.bannerData, fragment.dataProvider, "VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING", fragment.eventListener) }
            8 -> handleUiRuleClick(host, action, args) { TvUiHelper.handleVendorListAction(fragment.activity, fragment.bannerData, fragment.dataProvider, "VENDOR_LIST_CLOSE", fragment.eventListener) }
            9 -> handleClickOnlyAction(host, action, args) { fragment.selectFilter("A_F", fragment.filterAlphabetAF) }
            else -> handleClickOnlyAction(host, action, args) { fragment.selectFilter("G_L", fragment.filterAlphabetGL) }
        }
    }

    private fun handleDefaultAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Accessibility importance is switched off before closeVendorList runs, so the back
            // control is no longer exposed once the list closes.
            fragment.vlBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            fragment.closeVendorList()
            true
        } else super.performAccessibilityAction(host, action, args)
    }

    private fun handleClickOnlyAction(host: View, action: Int, args: Bundle?, onClick: () -> Unit): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            onClick()
            true
        } else super.performAccessibilityAction(host, action, args)
    }

    // Focus actions (1, 64) close the filter menu; a click saves the consent choice
    private fun handleConsentAction(host: View, action: Int, args: Bundle?, consentType: Int, eventName: String): Boolean {
        if (action == 1 || action == 64) {
            fragment.dismissFilterMenu()
        }
        // Dismissing the menu does not consume a focus action; it still reaches the default
        // handler below, and only a click returns true without calling it.
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.saveConsent(consentType, eventName)
            true
        } else super.performAccessibilityAction(host, action, args)
    }

    /**
     * Same contract as handleClickOnlyAction: only a click runs the lambda and reports the action
     * as handled.
     */
    private fun handleUiRuleClick(host: View, action: Int, args: Bundle?, onClick: () -> Unit): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            onClick()
            true
        } else super.performAccessibilityAction(host, action, args)
    }
}
