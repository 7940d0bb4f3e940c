/*
 * Holds references to six child views of a list row. Each is found by id once, when the holder is
 * created, so binding code can set text, colour and visibility without searching the view tree
 * again.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.lansano.otpublishers.headless.R

import androidx.recyclerview.widget.RecyclerView

class PurposeItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    val itemText: TextView = itemView.findViewById(R.id.purpose_item_text)
    val container: RelativeLayout = itemView.findViewById(R.id.container)
    val divider: View = itemView.findViewById(R.id.vendor_detail_divider)
    val titleText: TextView = itemView.findViewById(R.id.title_text)
    val descriptionText: TextView = itemView.findViewById(R.id.description)
    val headerText: TextView = itemView.findViewById(R.id.vendorLink)
}
