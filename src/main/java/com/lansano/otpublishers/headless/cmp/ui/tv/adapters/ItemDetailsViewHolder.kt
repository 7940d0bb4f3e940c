/*
 * Holds references to the views of one expandable details row for a RecyclerView adapter. The
 * views are looked up once, when the holder is built, so binding code can reuse them for each
 * position. The inflated layout must contain every id used here: each lookup is assigned to a
 * non-null property, so a missing view throws during construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.R

/**
 * ViewHolder for item details
 */
class ItemDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleText: TextView = itemView.findViewById(R.id.details_title_text)
    val subtitleText: TextView = itemView.findViewById(R.id.details_subtitle_text)
    val statusText: TextView = itemView.findViewById(R.id.details_status_text)
    val cookieNameText: TextView = itemView.findViewById(R.id.details_cookie_name_text)
    val durationText: TextView = itemView.findViewById(R.id.details_duration_text)
    val domainText: TextView = itemView.findViewById(R.id.details_domain_text)
    val descriptionText: TextView = itemView.findViewById(R.id.details_description_text)
    val typeText: TextView = itemView.findViewById(R.id.details_type_text)
    val expandText: TextView = itemView.findViewById(R.id.expand_text)
    /**
     * A RecyclerView nested inside the row; it shows nothing until an adapter and a layout manager
     * are set on it.
     */
    val subgroupList: RecyclerView = itemView.findViewById(R.id.subgroup_list)
    val toggleLayout: LinearLayout = itemView.findViewById(R.id.toggle_layout)
    val detailsLayout: LinearLayout = itemView.findViewById(R.id.details_layout)
    val headerLayout: LinearLayout = itemView.findViewById(R.id.header_layout)
    val arrowLayout: LinearLayout = itemView.findViewById(R.id.arrow_layout)
    val containerLayout: LinearLayout = itemView.findViewById(R.id.container_layout)
}
