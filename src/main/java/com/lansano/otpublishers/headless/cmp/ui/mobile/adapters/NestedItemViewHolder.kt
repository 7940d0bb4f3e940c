/*
 * Holds the views of one nested row, looking each one up by id once when the holder is built so
 * that binding code can set its texts and fill the inner list without repeated lookups.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R

class NestedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.nested_title)
    val subtitleView: TextView = itemView.findViewById(R.id.nested_subtitle)
    val statusView: TextView = itemView.findViewById(R.id.nested_status)
    val descriptionView: TextView = itemView.findViewById(R.id.nested_description)
    val detailView: TextView = itemView.findViewById(R.id.detail_text)
    val labelView: TextView = itemView.findViewById(R.id.nested_label)
    val durationView: TextView = itemView.findViewById(R.id.nested_duration)
    val expiryView: TextView = itemView.findViewById(R.id.nested_expiry)
    val purposeView: TextView = itemView.findViewById(R.id.nested_purpose)
    /**
     * Only the inner RecyclerView reference is kept; this holder sets no adapter or layout manager
     * on it.
     */
    val nestedList: RecyclerView = itemView.findViewById(R.id.nested_list)
}
