package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentPurposeModel
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DetailsAdapter

import ucp.CustomPrefsData

/**
 * The universal consent preference centre's purposes (else the preference centre's purposes the
 * SDK stored): one row per purpose with its label, description and a consent switch. The switch starts from the SDK's local consent for the
 * purpose (else the purpose's own consentStatus, "ACTIVE"/"OPT_IN"/"true" meaning given) and
 * changes it through [dataHandler]; the centre's save stores it. A purpose's sub-purposes (its
 * stored children) show under it ([DetailsAdapter]); its custom preference options stay hidden.
 */
class PreferenceCenterAdapter(
    val context: Context,
    val preferenceData: CustomPrefsData?,
    val listener: BannerActionListener?,
    val dataHandler: PurposesDataUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Without universal consent purposes, the preference centre's purposes that the SDK stored.
    val purposes: List<ConsentPurposeModel> = preferenceData?.spaNoticePurposeTitle?.takeIf { it.isNotEmpty() }
        ?: PurposesDataUtils.storedPurposes(context)

    override fun getItemCount() = purposes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.ucp_item_purpose_layout, parent, false)
        return PurposeGroupViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as PurposeGroupViewHolder
        val purpose = purposes[holder.adapterPosition.takeIf { it >= 0 } ?: position]
        row.titleView.text = purpose.optionTitle
        row.titleView.setTextColor(Color.DKGRAY)
        row.subtitleView.text = purpose.description
        row.subtitleView.setTextColor(Color.DKGRAY)
        row.subtitleView.visibility = if (purpose.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        row.itemsView.visibility = View.GONE
        // A purpose with sub-purposes lists them under it, each with its own switches.
        val children = purpose.children
        row.subItemsView.visibility = if (children != null && children.length() > 0) View.VISIBLE else View.GONE
        row.subItemsView.adapter = if (children == null || children.length() == 0) null else DetailsAdapter(
            context, children, dataHandler, (listener as? PreferenceCenterFragment)?.eventListener,
            null, null, null
        ) { notifyItemChanged(holder.adapterPosition) }

        // The listener of a recycled row goes before the state is set, so setting it changes nothing.
        row.toggle.setOnCheckedChangeListener(null)
        // An always-active purpose shows as given and cannot be switched off.
        val alwaysActive = PurposesDataUtils.isAlwaysActive(context, purpose.id)
        row.toggle.isChecked = alwaysActive || isConsentGiven(purpose)
        row.toggle.isEnabled = !alwaysActive
        row.toggle.setOnCheckedChangeListener { _, isChecked ->
            dataHandler.updatePurposeConsent(purpose.id, isChecked)
            purpose.consentStatus = if (isChecked) "ACTIVE" else "NO_CONSENT"
        }
    }

    private fun isConsentGiven(purpose: ConsentPurposeModel): Boolean {
        val local = dataHandler.purposeConsent(purpose.id)
        if (local != -1) return local == 1
        val status = purpose.consentStatus ?: return false
        return status.equals("ACTIVE", true) || status.equals("OPT_IN", true) ||
            status.equals("true", true) || status == "1"
    }
}
