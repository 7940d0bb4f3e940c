package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The sub-purposes of a preference centre purpose (its children in the stored groups, each naming
 * its "parent"): a row each with its consent switch and, when it has one (HasLegIntOptOut), its
 * legitimate-interest switch. A switch changes the sub-purpose's consent through [purposeUpdater]
 * ([ConsentSwitchListener], logged to [logConfig]); then the parent follows ([ParentClickListener],
 * [updateParentConsent]) and [onParentChanged] shows it.
 */
class DetailsAdapter(
    val context: Context,
    private val subGroups: JSONArray,
    val purposeUpdater: PurposesDataUtils,
    val logConfig: EventHelper?,
    val onColor: String?,
    val offColor: String?,
    val colorKey: String?,
    private val onParentChanged: () -> Unit
) : RecyclerView.Adapter<DetailsViewHolder>() {

    override fun getItemCount(): Int = subGroups.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder =
        DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_pc_details_item, parent, false))

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        val group = subGroups.optJSONObject(position) ?: JSONObject()
        val groupId = group.optString("groupId")
        holder.name.text = group.optString("groupName")
        // The listeners of a recycled row go before the states are set, so setting them reports nothing.
        holder.consentSwitch.setOnCheckedChangeListener(null)
        holder.legIntSwitch.setOnCheckedChangeListener(null)
        holder.consentSwitch.isChecked = status(purposeUpdater.purposeConsent(groupId), group.optInt("consentStatus", 0))
        holder.consentSwitch.contentDescription = holder.name.text
        holder.consentSwitch.setOnCheckedChangeListener(ConsentSwitchListener(0, holder, this, group))
        holder.consentSwitch.setOnClickListener(ParentClickListener(1, holder, this, group))
        val hasLegInt = group.optBoolean("HasLegIntOptOut")
        holder.legIntLayout.visibility = if (hasLegInt) View.VISIBLE else View.GONE
        if (hasLegInt) {
            holder.legIntSwitch.isChecked = status(purposeUpdater.purposeLegitInterest(groupId), group.optInt("legIntStatus", 1))
            holder.legIntSwitch.setOnCheckedChangeListener(ConsentSwitchListener(2, holder, this, group))
            holder.legIntSwitch.setOnClickListener(ParentClickListener(0, holder, this, group))
        }
    }

    private fun status(local: Int, default: Int): Boolean = (if (local != -1) local else default) == 1

    /**
     * The parent purpose follows its sub-purposes: on as soon as one of them is on, off when all
     * are off ([isLegInt] for their legitimate interest instead of their consent).
     */
    fun updateParentConsent(isChecked: Boolean, isLegInt: Boolean, parentId: String, groupId: String) {
        val anyOn = isChecked || (0 until subGroups.length()).any { i ->
            val sub = subGroups.optJSONObject(i) ?: JSONObject()
            val id = sub.optString("groupId")
            id != groupId && (if (isLegInt) status(purposeUpdater.purposeLegitInterest(id), if (sub.optBoolean("HasLegIntOptOut")) sub.optInt("legIntStatus", 1) else -1)
                else status(purposeUpdater.purposeConsent(id), sub.optInt("consentStatus", 0)))
        }
        if (isLegInt) purposeUpdater.updatePurposeLegitInterest(parentId, anyOn) else purposeUpdater.updatePurposeConsent(parentId, anyOn)
        onParentChanged()
    }
}
