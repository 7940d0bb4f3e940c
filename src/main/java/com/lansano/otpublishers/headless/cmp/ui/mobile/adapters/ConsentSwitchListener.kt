/*
 * Reacts to a toggle in a details row by storing the new purpose consent or legitimate-interest
 * value for the row's group, logging a consent event, and then restyling the matching switch. The
 * group id comes from subGroupsJson, while the adapter supplies the updater, log configuration,
 * context and colours. Each branch runs in two separate steps: storing and logging come first,
 * then styling, so the stored value does not depend on styling succeeding.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton
import ui.consent.ConsentUtils
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import events.ConsentLogEvent
import org.json.JSONException
import org.json.JSONObject

// switchType 0 and 1 update purpose consent, any other value updates legitimate interest.
class ConsentSwitchListener(
    val switchType: Int,
    val holder: DetailsViewHolder,
    val adapter: DetailsAdapter,
    val subGroupsJson: JSONObject,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * isChecked is passed straight through: true stores the value, logs status 1 and applies
     * adapter.onColor, while false stores it, logs status 0 and applies adapter.offColor.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (switchType) {
            0 -> {
                try {
                    // getString throws JSONException when groupId is absent, so a row without one
                    // gets neither the update nor the log entry.
                    val groupId = subGroupsJson.getString("groupId")
                    adapter.purposeUpdater.updatePurposeConsent(groupId, isChecked)
                    ConsentHelper.logConsent(
                        ConsentLogEvent(7, 1).apply {
                            purposeId = groupId
                            status = if (isChecked) 1 else 0
                        },
                        adapter.logConfig,
                    )
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while updating consent status ", e.message, "OTPCDetailsAdapter")
                    // Returning here skips the styling step, so the switch keeps its previous
                    // colours even though its checked state changed.
                    return
                }
                // A JSONException during styling is only logged, and the consent change stored
                // above is kept.
                try {
                    val switchView = holder.consentSwitch
                    val onColor = adapter.onColor
                    val offColor = adapter.offColor
                    val colorKey = adapter.colorKey
                    if (isChecked) {
                        ConsentHelper.applyToggleStyle(adapter.context, switchView, colorKey, onColor)
                    } else {
                        ConsentHelper.applyToggleStyle(adapter.context, switchView, colorKey, offColor)
                    }
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while updating consent status ", e.message, "OTPCDetailsAdapter")
                }
            }
            // This branch follows the same flow as type 0, except that the styled view is
            // holder.consentToggle instead of holder.consentSwitch.
            1 -> {
                try {
                    val groupId = subGroupsJson.getString("groupId")
                    adapter.purposeUpdater.updatePurposeConsent(groupId, isChecked)
                    ConsentHelper.logConsent(
                        ConsentLogEvent(7, 1).apply {
                            purposeId = groupId
                            status = if (isChecked) 1 else 0
                        },
                        adapter.logConfig,
                    )
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while updating consent status ", e.message, "OTPCDetailsAdapter")
                    return
                }
                try {
                    val switchView = holder.consentToggle
                    val onColor = adapter.onColor
                    val offColor = adapter.offColor
                    val colorKey = adapter.colorKey
                    if (isChecked) {
                        ConsentHelper.applyToggleStyle(adapter.context, switchView, colorKey, onColor)
                    } else {
                        ConsentHelper.applyToggleStyle(adapter.context, switchView, colorKey, offColor)
                    }
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while updating consent status ", e.message, "OTPCDetailsAdapter")
                }
            }
            else -> {
                // The legitimate-interest branch calls updatePurposeLegitInterest, builds its log
                // event with 11 where the consent branches use 7, and styles holder.legIntSwitch.
                try {
                    val groupId = subGroupsJson.getString("groupId")
                    adapter.purposeUpdater.updatePurposeLegitInterest(groupId, isChecked)
                    ConsentHelper.logConsent(
                        ConsentLogEvent(11, 1).apply {
                            purposeId = groupId
                            status = if (isChecked) 1 else 0
                        },
                        adapter.logConfig,
                    )
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while updating LI status ", e.message, "OTPCDetailsAdapter")
                    // When groupId is missing, the legitimate-interest value is not stored and the
                    // switch is not restyled.
                    return
                }
                try {
                    val switchView = holder.legIntSwitch
                    val onColor = adapter.onColor
                    val offColor = adapter.offColor
                    val colorKey = adapter.colorKey
                    if (isChecked) {
                        ConsentHelper.applyToggleStyle(adapter.context, switchView, colorKey, onColor)
                    } else {
                        ConsentHelper.applyToggleStyle(adapter.context, switchView, colorKey, offColor)
                    }
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while updating LI status ", e.message, "OTPCDetailsAdapter")
                }
            }
        }
    }
}
