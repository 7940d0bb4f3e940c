package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a purpose row's legitimate interest control; [z] is told the purpose id when it is tapped (MultiActionClickListener, R8 names). */
class z_2(itemView: View, @JvmField val z: (String) -> Unit) : RecyclerView.ViewHolder(itemView)
