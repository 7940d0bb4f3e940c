/*
 * Binds each VendorItem in the submitted list to an inflated ot_vendors_list_item row. The list
 * differ in the companion matches rows by vendor id and rebinds a row only when its name or
 * consent changes. Each bind sets the name, its colour and its click. It then detaches the switch
 * listener, sets the switch's visibility and checked state, and attaches a fresh listener for that
 * vendor.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.article.ui.RectPredicate
import app.service.ColorUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.VendorListViewModel.VendorItem
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty

/**
 * The vendors of one tab of the mobile vendor list: each row shows the vendor's name (a tap hands
 * the vendor id to [onVendorClick]) and, when [showToggles], its consent switch, whose changes go to
 * [onConsentChanged].
 */
class VendorsAdapter(
    private val property: UiProperty,
    private val otConfiguration: OTConfiguration?,
    private val showToggles: Boolean,
    private val onConsentChanged: RectPredicate,
    private val onVendorClick: (Any) -> Unit
) : ListAdapter<VendorItem, VendorsAdapter.VendorViewHolder>(DIFF) {

    /**
     * For callers that always show the switches: it passes showToggles as true.
     */
    constructor(
        property: UiProperty,
        otConfiguration: OTConfiguration?,
        onConsentChanged: RectPredicate,
        onVendorClick: (Any) -> Unit
    ) : this(property, otConfiguration, true, onConsentChanged, onVendorClick)

    class VendorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.vendor_name)
        val toggle: SwitchCompat = view.findViewById(R.id.switch_vendor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder =
        VendorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_vendors_list_item, parent, false))

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        val vendor = getItem(position)
        holder.name.text = vendor.name
        holder.name.setTextColor(ColorUtils.parseColor(Color.BLACK, property.vendorTitleColor))
        // Captures this bind's vendor, so a recycled row reports the id of the vendor it shows
        // now.
        holder.name.setOnClickListener { onVendorClick(vendor.id) }
        // The listener of a recycled row goes before the state is set, so setting it reports nothing.
        holder.toggle.setOnCheckedChangeListener(null)
        // A hidden switch is still bound and still gets a listener, so its state keeps following
        // the vendor.
        holder.toggle.visibility = if (showToggles) View.VISIBLE else View.GONE
        // Only a consent of exactly 1 checks the switch; any other value leaves it off.
        holder.toggle.isChecked = vendor.consent == 1
        holder.toggle.contentDescription = vendor.name
        // The listener is attached only after the state is set, so it reports only the user's own
        // toggles.
        holder.toggle.setOnCheckedChangeListener { _, isChecked -> onConsentChanged(vendor.id, isChecked) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<VendorItem>() {
            // Rows are the same vendor when their ids match. A changed name or consent then
            // rebinds that row, but a change in any other field does not.
            override fun areItemsTheSame(oldItem: VendorItem, newItem: VendorItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VendorItem, newItem: VendorItem) =
                oldItem.name == newItem.name && oldItem.consent == newItem.consent
        }
    }
}
