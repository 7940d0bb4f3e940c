/*
 * Accessibility delegate for the vendor detail screen whose behaviour depends on kind. For kind 0,
 * a screen-reader click opens a QR code dialog built from the owner's vendor data; for any other
 * kind, a click toggles the owner's consent checkbox. Only kind 1 also reports its host to
 * accessibility services as a checkable CheckBox that mirrors that checkbox. The two framework
 * overrides forward to the private methods.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ConsentCheckboxAccessibilityDelegate(
    private val kind: Int,
    private val owner: TvVendorDetailFragment
) : View.AccessibilityDelegate() {

    private fun onInitializeAccessibilityNodeInfoDelegate(
        host: View,
        info: AccessibilityNodeInfo,
    ) {
        when (kind) {
            1 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = android.widget.CheckBox::class.java.name
                // The checked state is read from the owner's checkbox each time the node is built,
                // not from the host view.
                info.isChecked = owner.consentCheckbox.isChecked
            }

            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    private fun performAccessibilityActionDelegate(host: View, action: Int, args: Bundle?): Boolean =
        when (kind) {
            0 -> if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id) {
                val policyUrl = owner.vendorJson?.optString("policyUrl")
                val vendorUrl = owner.vendorDetails?.url

                val qrDialog = VendorQrDialogFragment()
                qrDialog.arguments = Bundle().apply { putString("OTTVQrCode", "QRCode") }
                qrDialog.policyUrl = policyUrl
                qrDialog.vendorUrl = vendorUrl
                // The static properties are set on the dialog class before the dialog is handed to
                // p.
                VendorQrDialogFragment.uiProperties = TvVendorDetailFragment.uiProperties

                qrDialog.p(owner.childFragmentManager, "QRCode")
                true
            } else {
                super.performAccessibilityAction(host, action, args)
            }

            else -> if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id) {
                // The flag is set before the toggle, so anything reacting to the checked change
                // already sees it.
                owner.skipFocusChange = true

                // Toggle checkbox
                owner.consentCheckbox.isChecked = !owner.consentCheckbox.isChecked
                true
            } else {
                super.performAccessibilityAction(host, action, args)
            }
        }

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) = onInitializeAccessibilityNodeInfoDelegate(host, info)

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ) = performAccessibilityActionDelegate(host, action, args)
}
