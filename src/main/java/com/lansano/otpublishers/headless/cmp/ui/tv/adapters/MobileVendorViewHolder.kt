package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the TV vendor list filter (CmpListAdapter viewType 3): the purpose name, its checkbox
 * and the focusable container. It inflates the same filter row layout as [PurposeViewHolder].
 */
class MobileVendorViewHolder(itemViewInput: View) : RecyclerView.ViewHolder(itemViewInput) {
    val title: TextView = itemView.findViewById(R.id.tv_purpose_title)
    val checkBox: CheckBox = itemView.findViewById(R.id.purpose_check_box)
    val container: LinearLayout = itemView.findViewById(R.id.purpose_container)
}
