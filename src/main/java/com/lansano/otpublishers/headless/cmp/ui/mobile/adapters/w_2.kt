package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a purpose row of the IAB purpose list; [y] is told the purpose id when its consent control is tapped (MultiActionClickListener, R8 names). */
class w_2(itemView: View, @JvmField val y: (String) -> Unit) : RecyclerView.ViewHolder(itemView)
