package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import org.json.JSONArray
import org.json.JSONObject
import utils.OTSharedPreferenceUtils

/**
 * The mobile vendor list's state: the stored vendors of one kind (IAB from OT_CMP_ACTIVE_VL, or the
 * general vendors from OT_CMP_ACTIVE_GENERAL_VL), narrowed by the search text and by the groups
 * picked in the filter sheet (primaryFilterMap for IAB, secondaryFilterMap for general vendors),
 * each with the SDK's local consent for it.
 */
class VendorListViewModel(application: Application) : AndroidViewModel(application) {

    /** The form SwitchingViewModelFactory makes it in. */
    constructor(application: Application, preferenceUtils: OTSharedPreferenceUtils) : this(application)

    /** The list's content and its styling (the filter icon's descriptions). */
    class VendorListData(val vendors: List<VendorItem>, val vendorListUiProperty: UiProperty?)

    /** One vendor row: its id, name, stored JSON and local consent (1 given, 0 refused, -1 none). */
    class VendorItem(val id: String, val name: String, val vendorDetails: JSONObject, val consent: Int = -1)

    /** The kind of vendors listed now (its tab, and the filter sheet's kind): "iab", "google" or "general". */
    val currentFilterType = MutableLiveData("iab")

    /** "general" lists the general vendors, anything else the IAB vendors. */
    var vendorType: String
        get() = currentFilterType.value ?: "iab"
        set(value) { currentFilterType.value = value }

    /** The list's UI property, once parsed: the screen is built from it. */
    val vendorListProperty = MutableLiveData<UiProperty>()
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

    /** State of the list's "all vendors" switch: on when every listed vendor has consent. */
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

    /** True when groups are picked in the IAB vendors' filter. */
    fun isPrimaryFilterOn(): Boolean = primaryFilterMap.value.orEmpty().isNotEmpty()

    /** The list's background colour. */
    fun backgroundColor(): String? = uiProperty?.backgroundColor

    /** True when the stored vendor data holds Google vendors. */
    fun isGoogleVendorsConfigured(): Boolean = sdk?.getVendorListData("google")?.length()?.let { it > 0 } ?: false

    /** Where the vendor data's storage notes whether general vendors (and their switches) are configured. */
    fun generalVendorsPreferences(): SharedPreferences = getApplication<Application>().getSharedPreferences(
        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE
    )

    /** Re-reads the stored vendors and publishes those matching the search text and the filter. */
    fun refreshVendorList() {
        val prefs = getApplication<Application>().getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val filter = (if (usesPrimaryFilter()) primaryFilterMap.value else secondaryFilterMap.value).orEmpty()
        val query = searchQuery.trim()
        val vendors = iabVendors(prefs.getString(if (usesPrimaryFilter()) "OT_CMP_ACTIVE_VL" else "OT_CMP_ACTIVE_GENERAL_VL", ""))
        val allowed = if (filter.isEmpty() || usesPrimaryFilter()) null else generalVendorIds(prefs.getString("OT_CMP_PC_GROUPS", ""), filter.keys)
        val purposes = filter.keys.mapNotNull { it?.toString()?.substringAfterLast('_')?.toIntOrNull() }.toSet()
        val shown = vendors.filter { vendor ->
            (query.isEmpty() || vendor.name.contains(query, ignoreCase = true)) &&
                (filter.isEmpty() || if (allowed != null) vendor.id in allowed else declaresAny(vendor.vendorDetails, purposes))
        }
        vendorIds.value = shown.map { it.id }
        vendorListData.value = VendorListData(shown, uiProperty)
        allVendorsChecked.value = shown.isNotEmpty() && shown.all { it.consent == 1 }
    }

    private fun iabVendors(data: String?): List<VendorItem> {
        if (data.isNullOrEmpty()) return emptyList()
        val json = JSONObject(data)
        return json.keys().asSequence().mapNotNull { key ->
            json.optJSONObject(key)?.let {
                val id = it.optString("id", key)
                VendorItem(id, it.optString("name", it.optString("Name")), it, sdk?.getVendorConsentLocal(id) ?: -1)
            }
        }.sortedBy { it.name.lowercase() }.toList()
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
