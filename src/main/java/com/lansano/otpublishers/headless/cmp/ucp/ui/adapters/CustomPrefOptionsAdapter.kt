/*
 * Binds each PurposesOptionsModel to one row showing either a checkbox, when selectionType is
 * "CHECKBOXES", or a radio button, when it is "BUTTONS", with both widgets enabled or disabled by
 * the constructor flag. A row starts checked from dataHandler.consentStatus for its option and
 * purpose ids. Radio rows switch to selectedPosition once it holds a row index, so only that row
 * is checked. Clicks go to an OptionClickListener built from the holder, this adapter, the row
 * index and a flag of 1 for checkboxes or 0 for radio buttons.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposesOptionsModel

class CustomPrefOptionsAdapter(
    val options: java.util.ArrayList<PurposesOptionsModel>,
    val selectionType: String,
    val dataHandler: PurposesDataUtils,
    val enabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BannerActionListener {

    /**
     * -1 means no row has been picked in this adapter, so radio rows show stored consent; any
     * other value is the single row index shown as checked.
     */
    var selectedPosition = -1
    val optionType = "customPrefOptionType"

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.ucp_item_purpose_layout,
            parent,
            false
        )
        return PurposeViewHolder(v)
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns PurposeViewHolder, so this cast holds for every
        // bound holder.
        val holder = h as PurposeViewHolder
        val position = holder.adapterPosition

        with(holder.checkBox) {
            // Both widgets follow the enabled flag, including the one hidden for this selection
            // type.
            isEnabled = enabled
        }

        with(holder.radioButton) {
            isEnabled = enabled
        }

        if (optionType == "customPrefOptionType") {
            if ("CHECKBOXES".equals(selectionType)) {
                holder.radioButton.visibility = View.GONE
                holder.checkBox.visibility = View.VISIBLE
                // The && chain below stops early. For example, with optionId and purposeId set but
                // customPrefId null, the box is unchecked and dataHandler is never asked.
                holder.checkBox.text = options[position].label
                // A stored consent status of 1 marks the option as selected
                holder.checkBox.isChecked =
                    if (options[position].optionId != null
                    ) options[position].purposeId != null && options[position].customPrefId != null &&
                        dataHandler.consentStatus(
                            options[position].optionId.orEmpty(),
                            options[position].purposeId.orEmpty()
                        ) == 1
                    else false
                holder.checkBox.setOnClickListener(
                    OptionClickListener(
                        holder,
                        this,
                        position,
                        1
                    )
                )
            } else if ("BUTTONS".equals(selectionType)) {
                holder.radioButton.text = options[position].label
                // The row index is kept on the view itself as its tag.
                holder.radioButton.tag = position
                holder.checkBox.visibility = View.GONE
                holder.radioButton.visibility = View.VISIBLE
                if (selectedPosition == -1) {
                    // This uses the same rule as the checkbox branch; it applies only until
                    // selectedPosition leaves -1.
                    holder.radioButton.isChecked =
                        if (options[position].optionId != null
                        ) options[position].purposeId != null && options[position].customPrefId != null &&
                            dataHandler.consentStatus(
                                options[position].optionId.orEmpty(),
                                options[position].purposeId.orEmpty()
                            ) == 1
                        else false
                } else holder.radioButton.isChecked = position == selectedPosition
            }
            // This is attached for CHECKBOXES rows too, where the radio button is GONE.
            holder.radioButton.setOnClickListener(
                OptionClickListener(
                    holder,
                    this,
                    position,
                    0
                )
            )
        }
    }

    override fun onFragmentClosed(position: Int) {
        throw NullPointerException()
    }
}
