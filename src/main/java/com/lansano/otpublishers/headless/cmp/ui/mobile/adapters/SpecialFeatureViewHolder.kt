package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a special feature row of the IAB list; [y] is told the feature id when it is tapped (MultiActionClickListener, R8 names). */
class SpecialFeatureViewHolder(itemView: View, @JvmField val y: (String) -> Unit) : RecyclerView.ViewHolder(itemView)
