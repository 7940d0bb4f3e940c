/*
 * Holds the title, description and clickable container of one consent option row, which
 * ConsentPreferenceAdapter fills and wires up. The views are looked up once, when the holder is
 * created.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

class PreferenceOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_item_name)
    val subtitleView: TextView = itemView.findViewById(R.id.tv_consent_option_description)
    val container: LinearLayout = itemView.findViewById(R.id.ll_consent_option_container)
}
