package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of [TvGroupAdapter]: the group's title and the view that carries the row colour. */
class TvGroupViewHolder(
    itemView: View,
    @JvmField val titleText: TextView,
    @JvmField val bgView: View,
) : RecyclerView.ViewHolder(itemView)
