package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

/** A row of the universal consent purpose list; [w] is the purpose's consent switch. */
class UcpPurposeViewHolder(itemView: View, @JvmField val w: SwitchCompat) : RecyclerView.ViewHolder(itemView)
