package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the purpose filter list (CmpListAdapter viewType 1, layout l_dialogs_filter): the
 * purpose name, its checkbox (the name is its label) and the line under the row.
 */
class FilterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.category_name)
    val checkBox: CheckBox = itemView.findViewById(R.id.variant)
    val lineBreak: View = itemView.findViewById(R.id.filter_divider)
}
