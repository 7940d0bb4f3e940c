/*
 * Holds the title, checkbox and container views of one purpose row, looked up once by id;
 * PurposeCheckListener reads checkBox to choose between adding and removing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

class PurposeViewHolder(itemViewInput: View) : RecyclerView.ViewHolder(itemViewInput) {

    val title: TextView = itemView.findViewById(R.id.tv_purpose_title)
    val checkBox: CheckBox = itemView.findViewById(R.id.purpose_check_box)
    val container: LinearLayout = itemView.findViewById(R.id.purpose_container)

}
