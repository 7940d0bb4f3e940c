/*
 * Holds a TV list row's title text and main layout, found once so that focus and key listeners can
 * recolor them on each event.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lansano.otpublishers.headless.R
import androidx.recyclerview.widget.RecyclerView

class TvItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val titleView: TextView = itemView.findViewById(R.id.titleTextView)
    @JvmField val itemLayout: LinearLayout = itemView.findViewById(R.id.mainLayout)
}
