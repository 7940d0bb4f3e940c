/*
 * Makes a view on the vendor detail TV screen act, for accessibility services, either as a link or
 * as a checkbox, depending on mode. In modes 0 and 1 a click reads the vendor's URL from the
 * fragment's vendor JSON and passes it, with the matching consentUrls value, to
 * launchVendorDomainTV. In modes 2 and 3 the node reports the checked state of the fragment's
 * vendorConsent or vendorLI switch. When a screen reader is active, a click in those modes sets
 * the fragment's accessibility flag and then flips that switch.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.support.ConsentUiUtils

// modes 0 and 1 open the privacy and legitimate interest links, modes 2 and 3 expose the consent and LI checkboxes
internal class ConsentAccessibilityDelegate2(
    private val fragment: VendorDetailTVFragment,
    private val mode: Int
) : View.AccessibilityDelegate() {
    /**
     * Modes 2 and 3 build the default node first and then mark it as a checkable CheckBox, so
     * screen readers announce a checkbox. The checked state is read from the fragment's switch
     * each time the node is built. All other modes keep the default node.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (mode) {
            2 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                info.isChecked = fragment.vendorConsent.isChecked
            }

            3 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                info.isChecked = fragment.vendorLI.isChecked
            }

            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    /**
     * Each branch returns true only for a click it handled itself. Other actions, and clicks that
     * are not handled, go to the default handling.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
        when (mode) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // This is null when the fragment has no vendor or the vendor has no "urls"
                    // object. It is an empty string when "urls" has no "privacy" key.
                    val privacyUrl =
                        fragment.vendor?.optJSONObject("urls")?.optString("privacy")
                    fragment.launchVendorDomainTV(privacyUrl, fragment.consentUrls?.vendorPrivacy)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            1 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val legIntUrl =
                        fragment.vendor?.optJSONObject("urls")?.optString("legIntClaim")
                    fragment.launchVendorDomainTV(
                        legIntUrl,
                        fragment.consentUrls?.vendorLegitimateInterest
                    )
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            2 -> {
                val context = fragment.uiContext
                // The switch is flipped only when a UI context exists, the screen-reader check
                // passes and the action is a click.
                if (context != null && ConsentUiUtils.isScreenReaderOnly(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // The flag is set before the switch flips, so a checked-change listener fired
                    // by the flip can treat the change as coming from accessibility.
                    fragment.fromA11yConsentMode = true
                    fragment.vendorConsent.isChecked = !fragment.vendorConsent.isChecked
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }

            else -> {
                // This branch handles mode 3 and also any mode value not matched above.
                val context = fragment.uiContext
                if (context != null && ConsentUiUtils.isScreenReaderOnly(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.fromA11yLIMode = true
                    fragment.vendorLI.isChecked = !fragment.vendorLI.isChecked
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        }
}
