package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.service.ColorUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import org.json.JSONArray
import org.json.JSONObject

/**
 * The vendor filter sheet's list (VendorFilterFragment): one checkable row per purpose group of
 * [groups]. [selectedItems] maps the checked groups' ids to their names; it starts as a copy of
 * the filter already applied, so the sheet opens with those rows checked.
 */
class FilterAdapter(
    private val groups: JSONArray,
    selectedFilters: Map<*, *>?,
    private val uiProperty: UiProperty?,
    private val otConfiguration: OTConfiguration?,
    private val listener: BannerActionListener?,
    private val filterType: String?
) : RecyclerView.Adapter<FilterItemViewHolder>() {

    val selectedItems: HashMap<String, String> = HashMap<String, String>().apply {
        selectedFilters?.forEach { (key, value) -> if (key != null) put(key.toString(), value?.toString() ?: "") }
    }

    override fun getItemCount(): Int = groups.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder =
        FilterItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.l_dialogs_filter, parent, false)
        )

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val group = groups.optJSONObject(position) ?: JSONObject()
        val id = groupId(group)
        val name = group.optString("GroupName", group.optString("groupName"))
        holder.title.text = name
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = selectedItems.containsKey(id)
        holder.checkBox.contentDescription = name
        uiProperty?.let { property ->
            holder.title.setTextColor(ColorUtils.parseColor(Color.BLACK, property.filterItemTextColor))
            holder.lineBreak.setBackgroundColor(ColorUtils.parseColor(Color.LTGRAY, property.lineBreakColor))
        }
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedItems[id] = name else selectedItems.remove(id)
        }
        holder.itemView.setOnClickListener { holder.checkBox.toggle() }
    }

    /** The group's id: CustomGroupId when present, else OptanonGroupId. */
    private fun groupId(group: JSONObject): String =
        group.optString("CustomGroupId").ifEmpty { group.optString("OptanonGroupId") }
}
