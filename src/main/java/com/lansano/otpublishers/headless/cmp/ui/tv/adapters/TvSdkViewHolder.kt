package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of the TV SDK list: the focusable row layout and the SDK name inside it. */
class TvSdkViewHolder(
    @JvmField val itemLayout: LinearLayout,
    @JvmField val titleView: TextView,
) : RecyclerView.ViewHolder(itemLayout)
