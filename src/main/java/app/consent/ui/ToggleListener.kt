/*
 * Routes a compound button's checked change to one of four handlers chosen by kind, casting target
 * to the type that handler expects, so a kind paired with a different target type fails with
 * ClassCastException. Kind 1 and the fallback write the switch state as legitimate interest for a
 * group id read from the target's JSON, send a ConsentLogEvent(11, 1) with that id and a 1/0
 * status, push the same value to each entry of the group's children array, and then refresh the
 * target's view. Kind 2 writes Google vendor consent instead, and kind 0 only forwards the call.
 */
package app.consent.ui

import android.widget.CompoundButton
import androidx.datastore.preferences.protobuf.S_2
import com.google.android.material.chip.Chip
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.E_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.k_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.p_2
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.h_2
import events.ConsentLogEvent
import org.json.JSONException
import text.DataFormatter

class ToggleListener(
    val target: Any,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(btn: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                // Forwards to the chip's own checked listener
                val chip = target as Chip
                // When w is null the ?. call skips forwarding, so the change is dropped with no
                // log.
                chip.w?.onCheckedChanged(btn, checked)
            }
            1 -> {
                // TV purpose detail LI switch, also updating subgroups or the parent group
                val f = target as E_2
                val purposeId = f.V!!.optString("groupId")
                f.U!!.updatePurposeLegitInterest(purposeId, checked)
                val event = ConsentLogEvent(11, 1)
                event.purposeId = purposeId
                // Status holds the new state as 1 for checked and 0 for unchecked, and the id goes
                // in purposeId here, whereas the fallback branch puts it in value.
                event.status = if (checked) 1 else 0
                val tracker = f.S
                // A null tracker does not stop the handler: the LI change is already stored, and
                // only the event is lost while a message is logged.
                if (tracker != null) {
                    tracker.a(event)
                } else {
                    OTLogger.b(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                }
                if (f.V!!.has("children") && com.lansano.otpublishers.headless.Internal.a_2.h(f.V!!.optString("parent"))) {
                    val sdk = f.U!!
                    val groupData = f.V!!
                    try {
                        // Each child's groupId gets the same checked value; the array is read
                        // again on each pass, and an exception stops the loop, so earlier children
                        // keep the new value and later ones do not.
                        val jArray2 = groupData.getJSONArray("children")
                        val len2 = jArray2.length()
                        var i = 0
                        while (i < len2) {
                            val gid = groupData.getJSONArray("children").getJSONObject(i).optString("groupId")
                            sdk.updatePurposeLegitInterest(gid, checked)
                            i++
                        }
                    } catch (e: Exception) {
                        S_2.z("error while updating subgroup LI status on TV, err : ", e.message, "TVPCDetail")
                    }
                } else if (!f.V!!.has("children") && !com.lansano.otpublishers.headless.Internal.a_2.h(f.V!!.optString("parent"))) {
                    val parentId = f.V!!.optString("parent")
                    // Unchecking a child clears the parent's LI status. Checking it sets the parent
                    // only when none of the parent's stored subgroups has its LI off.
                    if (!checked) {
                        f.U!!.updatePurposeLegitInterest(parentId, false)
                    } else {
                        try {
                            // The parent is looked up among stored purposes by id; if none matches
                            // or it has no children, children is null and allOn is true, so the
                            // parent is switched on. With stored subgroups A at 1 and B at 0, B
                            // fails the check and the parent is left unchanged.
                            val children = PurposesDataUtils.storedPurposes(btn.context).firstOrNull { it.id == parentId }?.children
                            val allOn = children == null || (0 until children.length()).none {
                                f.U!!.getPurposeLegitInterestLocal(children.getJSONObject(it).getString("groupId")) == 0
                            }
                            if (allOn) f.U!!.updatePurposeLegitInterest(parentId, true)
                        } catch (e2: JSONException) {
                            S_2.z("error while updating parent LI status on TV, err: ", e2.message, "TVPCDetail")
                        }
                    }
                }
                f.Z?.refresh()
                // j0 goes from 0 or 2 to 2, and from any other value, such as 1 or 3, to 3.
                val newIndex = when (f.j0) {
                    0, 2 -> 2
                    else -> 3
                }
                f.j0 = newIndex
            }
            2 -> {
                // Google vendor consent toggle keyed by the vendor's "id"
                val uiProperties: h_2 = k_2.P
                val f = target as k_2
                // The trim drops leading and trailing characters at or below a space, so an id of
                // only whitespace ends up empty and, like a null F or id, skips both the consent
                // write and the event.
                val vendorId = f.F?.optString("id")?.trim { it <= ' ' }
                if (!vendorId.isNullOrEmpty()) {
                    f.w?.updateVendorConsent("google", vendorId, checked)
                    if (f.I) {
                        val event2 = ConsentLogEvent(15, 1)
                        event2.value = vendorId
                        event2.status = if (checked) 1 else 0
                        val tracker = f.H
                        if (tracker != null) {
                            tracker.a(event2)
                        } else {
                            OTLogger.b(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                        }
                    }
                }
            }
            else -> {
                // TV group LI switch, also updating subgroups
                val f = target as p_2
                val gId = f.Q!!.optString("groupId")
                f.G?.updatePurposeLegitInterest(gId, checked)
                val event = ConsentLogEvent(11, 1)
                event.value = gId
                event.status = if (checked) 1 else 0
                val tracker = f.S
                if (tracker != null) {
                    tracker.a(event)
                } else {
                    OTLogger.b(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                }
                // Unlike kind 1, subgroups are updated whenever children exists and G is not null,
                // with no check of the parent field, and no parent update follows.
                if (f.Q!!.has("children") && f.G != null) {
                    val sdk = f.G!!
                    val groupData = f.Q!!
                    try {
                        val jArray = groupData.getJSONArray("children")
                        val len = jArray.length()
                        var i = 0
                        while (i < len) {
                            val gid = groupData.getJSONArray("children").getJSONObject(i).optString("groupId")
                            sdk.updatePurposeLegitInterest(gid, checked)
                            i++
                        }
                    } catch (e: Exception) {
                        // Errors here are logged through OTLogger.g with a_3 instead of S_2.z.
                        val message = DataFormatter.concat("error while updating subgroup LI status on TV, err : ", e.message)
                        OTLogger.g(f.a_3, message)
                    }
                }
                f.U?.refresh()
            }
        }
    }
}
