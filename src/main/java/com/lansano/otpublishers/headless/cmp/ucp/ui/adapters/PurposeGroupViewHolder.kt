package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R

/**
 * Caches the views of one purpose group row, found once by id so that binding does not search the
 * layout again. Each lookup is assigned to a non-null type, so a layout that lacks any of these
 * ids fails as soon as the holder is constructed.
 */
class PurposeGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_name)
    val subtitleView: TextView = itemView.findViewById(R.id.tv_description)
    val toggle: SwitchCompat = itemView.findViewById(R.id.switch_consent)
    val itemsView: RecyclerView = itemView.findViewById(R.id.rv_items)
    val subItemsView: RecyclerView = itemView.findViewById(R.id.rv_sub_items)
    val expandGroupLayout: View = itemView.findViewById(R.id.expand_group_header_layout)
}
