/*
 * Caches the four text views of one subgroup row so an adapter can bind them without repeated
 * lookups; the layout must provide all four ids.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.R

/**
 * ViewHolder for subgroup items
 */
class SubgroupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val labelText: TextView = itemView.findViewById(R.id.subgroup_label_text)
    val valueText: TextView = itemView.findViewById(R.id.subgroup_value_text)
    val hintText: TextView = itemView.findViewById(R.id.subgroup_hint_text)
    val footerText: TextView = itemView.findViewById(R.id.subgroup_footer_text)
}
