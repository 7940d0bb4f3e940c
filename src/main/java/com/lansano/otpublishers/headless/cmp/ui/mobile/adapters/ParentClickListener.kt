/*
 * Handles a click in a details row by reading the current state of one of the row's switches and
 * passing it, with the row's parent and group ids, to the adapter's updateParentConsent.
 * actionType chooses which switch is read and sets the boolean second argument, which is true only
 * when legIntSwitch is read.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import ui.consent.ConsentUtils
import org.json.JSONException
import org.json.JSONObject

class ParentClickListener(
    val actionType: Int,
    val holder: DetailsViewHolder,
    val adapter: DetailsAdapter,
    val subGroupsJson: JSONObject,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                try {
                    // The parent key is required, so a missing one throws, is logged below, and
                    // sends no update, whereas a missing groupId only falls back to an empty
                    // string.
                    val parentId = subGroupsJson.getString("parent")
                    val groupId = subGroupsJson.optString("groupId", "")
                    val isChecked = holder.legIntSwitch.isChecked
                    adapter.updateParentConsent(isChecked, true, parentId, groupId)
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while updating parent status ", e.message, "OTPCDetailsAdapter")
                }
            }
            // Type 1 and the else branch differ only in the switch they read: consentSwitch here
            // and consentToggle otherwise.
            1 -> {
                try {
                    val parentId = subGroupsJson.getString("parent")
                    val groupId = subGroupsJson.optString("groupId", "")
                    val isChecked = holder.consentSwitch.isChecked
                    adapter.updateParentConsent(isChecked, false, parentId, groupId)
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while setting parent status ", e.message, "OTPCDetailsAdapter")
                }
            }
            else -> {
                try {
                    val parentId = subGroupsJson.getString("parent")
                    val groupId = subGroupsJson.optString("groupId", "")
                    val isChecked = holder.consentToggle.isChecked
                    adapter.updateParentConsent(isChecked, false, parentId, groupId)
                } catch (e: JSONException) {
                    ConsentUtils.z("Error while setting parent status ", e.message, "OTPCDetailsAdapter")
                }
            }
        }
    }
}
