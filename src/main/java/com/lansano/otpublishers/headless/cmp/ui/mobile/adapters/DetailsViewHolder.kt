package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R

/** One sub-purpose row (ot_pc_details_item): its name, consent switch or toggle, and legitimate-interest switch. */
class DetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.sub_purpose_name)
    val consentSwitch: SwitchCompat = view.findViewById(R.id.sub_purpose_consent_switch)
    val consentToggle: SwitchCompat = view.findViewById(R.id.sub_purpose_consent_toggle)
    val legIntLayout: View = view.findViewById(R.id.sub_purpose_leg_int_layout)
    val legIntSwitch: SwitchCompat = view.findViewById(R.id.sub_purpose_leg_int_switch)
}
