package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

/**
 * A purpose name in the vendor details (CmpListAdapter viewType 2, layout
 * l_dialogs_filter_name_dtl).
 */
class PurposeNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.vendor_purpose)
}
