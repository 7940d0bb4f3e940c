/*
 * Makes controls of an OptOutFragment usable from accessibility services, with mode naming the
 * control. Modes 4 and 5 act on consent: their node gets a click action and is disabled when
 * locked. A click on them drives either checkboxes or a paired on/off button set, depending on
 * useCheckBoxes. Other modes map a click to back, the SDK list, event listener calls or a details
 * screen, and actions other than click go to the platform default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class TvFragmentAccessibilityDelegate(
    private val fragment: OptOutFragment,
    private val mode: Int,
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (mode) {
            4, 5 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                // Mode 4 always reads consentLocked, as does mode 5 when useCheckBoxes is false.
                // Only mode 5 with checkboxes reads secondaryLocked.
                val isLocked = if (mode == 4 || !fragment.useCheckBoxes) {
                    fragment.consentLocked
                } else {
                    fragment.secondaryLocked
                }
                info.isEnabled = !isLocked
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (mode) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.onBackButtonClick()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            1 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.onSdkListButtonClick()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            2 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // The !! throws if no eventListener is set; mode 3 differs only in passing 18.
                    fragment.eventListener!!.onEvent(17)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            3 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.eventListener!!.onEvent(18)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            4 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // With checkboxes, an enabled consentCheckBox is flipped, the new value is
                    // logged, and the same value goes to updateConsentStatus. A disabled box
                    // leaves everything unchanged.
                    if (fragment.useCheckBoxes) {
                        if (fragment.consentCheckBox!!.isEnabled) {
                            val newStatus = !fragment.consentCheckBox!!.isChecked
                            fragment.consentCheckBox!!.isChecked = newStatus
                            OTLogger.log(
                                3,
                                fragment.logTag,
                                "updateStatusForConsentCheckBox: $newStatus",
                            )
                            fragment.updateConsentStatus(newStatus)
                        }
                    } else if (fragment.consentOnButton!!.isEnabled && !fragment.consentOnButton!!.isChecked) {
                        fragment.updateConsentStatus(true)
                        fragment.consentOnButton!!.isChecked = true
                        fragment.consentOffButton!!.isChecked = false
                    }
                    // True is returned even when nothing changed, so the click is always reported
                    // as handled.
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            5 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    if (fragment.useCheckBoxes) {
                        if (fragment.secondaryCheckBox!!.isEnabled) {
                            // On this path only the secondary box's checked state flips, with no
                            // call to updateConsentStatus.
                            fragment.secondaryCheckBox!!.isChecked = !fragment.secondaryCheckBox!!.isChecked
                        }
                    } else if (fragment.consentOffButton!!.isEnabled && !fragment.consentOffButton!!.isChecked) {
                        fragment.updateConsentStatus(false)
                        fragment.consentOnButton!!.isChecked = false
                        fragment.consentOffButton!!.isChecked = true
                    }
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            else -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val fm = fragment.childFragmentManager
                    val tag = "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                    val existing = fm.findFragmentByTag(tag)
                    // Any mode outside 0 to 5 opens the details screen. The tag lookup skips
                    // showing a second copy while one is already added, for example after a
                    // repeated click.
                    if (existing == null || !existing.isAdded) {
                        TvCategoryDetailFragment().apply {
                            // detailsConfig is copied over as it is, while groupDetails is applied
                            // only when it is non-null.
                            detailsConfig = fragment.detailsConfig
                            fragment.groupDetails?.let { applyGroupDetails(it) }
                        }.show(fm, tag)
                    }
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        }
    }
}
