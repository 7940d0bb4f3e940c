package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent.UiConfig
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailsTexts
import org.json.JSONObject

/**
 * The vendor details' disclosures list: one row per entry of the "disclosures" array, showing the
 * disclosure's identifier (and its type when it has one).
 */
class DisclosuresAdapter(
    private val disclosures: JSONObject,
    private val uiProperty: UiConfig?,
    private val purposeTranslations: JSONObject?,
    private val otConfiguration: OTConfiguration?,
    private val texts: VendorDetailsTexts?,
) : RecyclerView.Adapter<DisclosuresAdapter.Row>() {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = disclosures.optJSONArray("disclosures")?.length() ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = Row(TextView(parent.context))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = disclosures.optJSONArray("disclosures")?.optJSONObject(position)
        val identifier = item?.optString("identifier").orEmpty()
        val type = item?.optString("type").orEmpty()
        holder.text.text = if (type.isEmpty()) identifier else "$identifier ($type)"
    }
}
