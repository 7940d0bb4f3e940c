package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import org.json.JSONArray
import org.json.JSONObject

/**
 * The mobile vendor list's state: the stored vendors of one kind (IAB from OT_CMP_ACTIVE_VL, or the
 * general vendors of the vendor data), narrowed by the search text and by the groups picked in the
 * filter sheet (primaryFilterMap for IAB, secondaryFilterMap for general vendors).
 */
class VendorListViewModel(application: Application) : AndroidViewModel(application) {

    /** The list's content and its styling (the filter icon's descriptions). */
    class VendorListData(val vendors: List<VendorItem>, val vendorListUiProperty: UiProperty?)

    /** One vendor row: its id, name and stored JSON. */
    class VendorItem(val id: String, val name: String, val vendorDetails: JSONObject)

    /** "general" lists the general vendors, anything else the IAB vendors. */
    var vendorType: String = "iab"
    var searchQuery: String = ""
    var uiProperty: UiProperty? = null
    var sdk: OTPublishersHeadlessSDK? = null

    /** The ids of the vendors listed now (what the "all vendors" switch acts on). */
    val vendorIds = MutableLiveData<List<String>>(emptyList())

    /** Group id -> name picked in the filter sheet, per vendor kind. */
    val primaryFilterMap = MutableLiveData<Map<*, *>>(HashMap<String, String>())
    val secondaryFilterMap = MutableLiveData<Map<*, *>>(HashMap<String, String>())

    /** The filter map of the kind listed now. */
    val selectedFilterMap: MutableLiveData<Map<*, *>>
        get() = if (usesPrimaryFilter()) primaryFilterMap else secondaryFilterMap

    val vendorListData = MutableLiveData(VendorListData(emptyList(), null))

    /** The vendor whose details are open, if any. */
    val getSelectedVendor = MutableLiveData<VendorItem?>()

    /** State of the list's "all vendors" switch; set when a vendor switch of [vendorType] is toggled. */
    val allVendorsChecked = MutableLiveData<Boolean>()

    /** The search text and the filter map under the names the filter sheet's back key uses. */
    var query: String
        get() = searchQuery
        set(value) { searchQuery = value }
    val selectedFilters: MutableLiveData<Map<*, *>> get() = selectedFilterMap

    /** Lists the vendors again with the current search text and filter. */
    fun applyFilters() = refreshVendorList()

    /** Drops both filters and the search text and lists every vendor again. */
    fun resetFiltering() {
        primaryFilterMap.value = HashMap<String, String>()
        secondaryFilterMap.value = HashMap<String, String>()
        searchQuery = ""
        refreshVendorList()
    }

    fun usesPrimaryFilter(): Boolean = !vendorType.equals("general", ignoreCase = true)

    /** Re-reads the stored vendors and publishes those matching the search text and the filter. */
    fun refreshVendorList() {
        val prefs = getApplication<Application>().getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val filter = (if (usesPrimaryFilter()) primaryFilterMap.value else secondaryFilterMap.value).orEmpty()
        val query = searchQuery.trim()
        val vendors = if (usesPrimaryFilter()) iabVendors(prefs.getString("OT_CMP_ACTIVE_VL", "")) else generalVendors(prefs.getString("OT_CMP_VENDOR_DATA", ""))
        val allowed = if (filter.isEmpty() || usesPrimaryFilter()) null else generalVendorIds(prefs.getString("OT_CMP_PC_GROUPS", ""), filter.keys)
        val purposes = filter.keys.mapNotNull { it?.toString()?.substringAfterLast('_')?.toIntOrNull() }.toSet()
        val shown = vendors.filter { vendor ->
            (query.isEmpty() || vendor.name.contains(query, ignoreCase = true)) &&
                (filter.isEmpty() || if (allowed != null) vendor.id in allowed else declaresAny(vendor.vendorDetails, purposes))
        }
        vendorIds.value = shown.map { it.id }
        vendorListData.value = VendorListData(shown, uiProperty)
    }

    private fun iabVendors(data: String?): List<VendorItem> {
        if (data.isNullOrEmpty()) return emptyList()
        val json = JSONObject(data)
        return json.keys().asSequence().mapNotNull { key ->
            json.optJSONObject(key)?.let { VendorItem(it.optString("id", key), it.optString("name"), it) }
        }.sortedBy { it.name.lowercase() }.toList()
    }

    private fun generalVendors(data: String?): List<VendorItem> {
        if (data.isNullOrEmpty()) return emptyList()
        val array = JSONObject(data).optJSONArray("generalVendors") ?: JSONArray()
        return (0 until array.length()).mapNotNull { i ->
            array.optJSONObject(i)?.let { VendorItem(it.optString("VendorCustomId", it.optString("id")), it.optString("Name", it.optString("name")), it) }
        }.sortedBy { it.name.lowercase() }
    }

    /** The general vendor ids of the picked groups (and their children) of the stored groups. */
    private fun generalVendorIds(groupsData: String?, picked: Set<*>): Set<String> {
        val ids = HashSet<String>()
        if (groupsData.isNullOrEmpty()) return ids
        val groups = JSONArray(groupsData)
        fun collect(group: JSONObject) {
            val id = group.optString("CustomGroupId").ifEmpty { group.optString("OptanonGroupId") }
            if (picked.any { it?.toString() == id }) {
                val vendorIds = group.optJSONArray("GeneralVendorsIds") ?: group.optJSONArray("generalVendorsIds")
                if (vendorIds != null) for (i in 0 until vendorIds.length()) ids.add(vendorIds.optString(i))
            }
            group.optJSONArray("children")?.let { children -> for (i in 0 until children.length()) children.optJSONObject(i)?.let(::collect) }
        }
        for (i in 0 until groups.length()) groups.optJSONObject(i)?.let(::collect)
        return ids
    }

    /** True when the IAB vendor declares one of the purposes (consent or legitimate interest). */
    private fun declaresAny(vendor: JSONObject, purposes: Set<Int>): Boolean =
        listOf("purposes", "legIntPurposes").any { key ->
            val declared = vendor.optJSONArray(key) ?: return@any false
            (0 until declared.length()).any { declared.optInt(it) in purposes }
        }
}
