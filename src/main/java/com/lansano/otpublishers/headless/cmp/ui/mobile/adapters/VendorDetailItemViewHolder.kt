package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R

/** One row of the vendor details (item_ot_vendor_items): its description, title, header and purpose texts. */
class VendorDetailItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: TextView = view.findViewById(R.id.vendor_detail_description)
    val divider: TextView = view.findViewById(R.id.vendor_detail_title)
    val titleText: TextView = view.findViewById(R.id.vendor_detail_header)
    val itemText: TextView = view.findViewById(R.id.vendor_detail_item)
}
