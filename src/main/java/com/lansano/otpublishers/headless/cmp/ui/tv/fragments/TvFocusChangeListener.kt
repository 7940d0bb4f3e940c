/*
 * Redirects focus within the TV vendor list whenever a view carrying this listener gains focus;
 * losing focus does nothing. The integer target set at construction decides where focus goes: a
 * remembered filter item, a list item, a vendor-type button or the bottom buttons. Targets 2 and 3
 * share state through the fragment's forwardedFocus flag and focusSection. Because of that, the
 * order in which sections are entered decides where focus lands.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonManager

internal class TvFocusChangeListener(
    private val fragment: FilterController,
    private val focusTarget: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (focusTarget) {
            0 -> { // from filter section
                if (hasFocus) {
                    OTLogger.log(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last focused item in filter section."
                    )
                    fragment.focusLastFilterItem()
                }
            }
            1 -> { // from details/subgroup
                if (hasFocus) {
                    OTLogger.log(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last RV item, called from details and subgroup list items."
                    )
                    fragment.focusLastRvItem()
                }
            }
            2 -> { // from buttons
                if (hasFocus) {
                    OTLogger.log(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last focused item, called from Button section."
                    )

                    // After target 3 runs, forwardedFocus is false and focusSection is BUTTONS, so
                    // the first entry here focuses the IAB or Google button for vendorType.
                    // focusSection then becomes OTHER, so the next entry goes to
                    // focusLastFocusedItem instead.
                    if (fragment.forwardedFocus || fragment.focusSection != FocusTarget.BUTTONS) {
                        fragment.forwardedFocus = true
                        fragment.focusLastFocusedItem()
                    } else {
                        // vendorType is compared ignoring case; a type matching neither leaves
                        // focus where it is, though focusSection is still reset below.
                        if ("iab".equals(fragment.vendorType, true)) fragment.iabButton?.focus()
                        if ("google".equals(fragment.vendorType, true)) fragment.googleButton?.focus()
                    }
                    fragment.focusSection = FocusTarget.OTHER
                }
            }
            3 -> { // from RV items to bottom buttons
                if (hasFocus) {
                    OTLogger.log(
                        3,
                        "TVVendorList",
                        "Forwarding focus to bottom buttons from RV items."
                    )
                    // Clearing the flag lets the button section's handler treat its next focus as
                    // a first arrival from the list.
                    fragment.forwardedFocus = false
                    TvButtonManager.focusBottomButtons(TvButtonManager.instance)
                    fragment.focusSection = FocusTarget.BUTTONS
                }
            }
            else -> { // from RV
                // The else branch serves target 4 and any unlisted value.
                if (hasFocus) {
                    OTLogger.log(
                        3,
                        "TVVendorList",
                        "Forwarding focus to last focused item, called from RV item section."
                    )
                    fragment.forwardedFocus = true
                    fragment.focusLastFocusedItem()
                }
            }
        }
    }
}
