/*
 * Finds the row's checkbox and radio button once, when the holder is created, so
 * CustomPrefOptionsAdapter can set their text, state and visibility on each bind without searching
 * again.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.R

class PurposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkBox: CheckBox
    val radioButton: RadioButton

    init {
        checkBox = itemView.findViewById(R.id.purposes_checkbox)
        radioButton = itemView.findViewById(R.id.purposes_radio)
    }
}
