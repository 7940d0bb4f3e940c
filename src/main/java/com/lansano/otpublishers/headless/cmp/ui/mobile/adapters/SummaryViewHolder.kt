/*
 * Caches the title, subtitle and two value TextViews of a summary row, each found by id once when
 * the holder is created.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

/**
 * All four ids must exist in the view passed in.
 */
class SummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.summary_title)
    val subtitleView: TextView = itemView.findViewById(R.id.summary_subtitle)
    val firstValueView: TextView = itemView.findViewById(R.id.summary_first)
    val secondValueView: TextView = itemView.findViewById(R.id.summary_second)
}
