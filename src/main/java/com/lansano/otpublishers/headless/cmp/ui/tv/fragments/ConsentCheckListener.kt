/*
 * Writes a changed vendor consent or legitimate-interest switch state to the SDK, keyed by the id
 * in the fragment's vendor JSON. When the fragment's matching accessibility flag is set, it also
 * sends a ConsentLogEvent carrying the vendor id and new status to the fragment's listener. If
 * that listener is null, it logs an error through OTLogger instead. This class reads the flags but
 * never resets them.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import events.ConsentLogEvent

// mode 0 toggles vendor consent, any other mode toggles vendor legitimate interest
internal class ConsentCheckListener(private val fragment: VendorDetailTVFragment, private val mode: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // The id is trimmed of leading and trailing whitespace and control characters. A
                // missing vendor or a blank id stops here, so nothing is updated or logged.
                val gvlId = fragment.vendor?.optString("id")?.trim { it <= ' ' }
                if (gvlId.isNullOrEmpty()) return

                // If otSDK is null, the update is skipped but the log event below can still be
                // sent.
                fragment.otSDK?.updateVendorConsent(gvlId, isChecked)

                if (fragment.fromA11yConsentMode) {
                    val consentLog =
                        ConsentLogEvent(15, 1).apply {
                            vendorId = gvlId
                            // A checked switch is recorded as 1 and an unchecked one as 0.
                            consentStatus = if (isChecked) 1 else 0
                        }

                    fragment.listener?.log(consentLog)
                        ?: OTLogger.log(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                }
            }

            else -> {
                // Only a null vendor or id returns here. A blank id still goes on to the update.
                val gvlId = fragment.vendor?.optString("id")?.trim { it <= ' ' } ?: return

                fragment.otSDK?.updateVendorLegitInterest(gvlId, isChecked)

                if (fragment.fromA11yLIMode) {
                    val consentLog =
                        ConsentLogEvent(16, 1).apply {
                            vendorId = gvlId
                            consentStatus = if (isChecked) 1 else 0
                        }

                    fragment.listener?.log(consentLog)
                        ?: OTLogger.log(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                }
            }
        }
    }
}
