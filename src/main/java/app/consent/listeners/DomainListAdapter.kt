/*
 * Shows a vendor's domains as a recycler list: the JSON array's length sets the row count, and
 * each bound position reads that element's "domain" string into a plain TextView.
 */
package app.consent.listeners

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent.UiConfig
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailsTexts
import org.json.JSONArray

/** The vendor details' domains list: one row per entry of [domains], showing its "domain". */
class DomainListAdapter(
    private val domains: JSONArray,
    private val texts: VendorDetailsTexts,
    private val uiProperty: UiConfig?,
    private val otConfiguration: OTConfiguration?,
) : RecyclerView.Adapter<DomainListAdapter.Row>() {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = domains.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = Row(TextView(parent.context))

    override fun onBindViewHolder(holder: Row, position: Int) {
        /**
         * An element that is not a JSON object, or has no "domain" key, shows an empty row instead
         * of throwing.
         */
        holder.text.text = domains.optJSONObject(position)?.optString("domain").orEmpty()
    }
}
