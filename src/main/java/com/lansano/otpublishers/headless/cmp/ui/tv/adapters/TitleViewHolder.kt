/*
 * Caches a heading row's title TextView, looked up by id once when the holder is created.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(itemViewInput: View) : RecyclerView.ViewHolder(itemViewInput) {

    val title: TextView = itemView.findViewById(R.id.purpose_detail_title)

}
