/*
 * Builds one vendor's detail sheet from two sources: the VendorItem and configuration handed to
 * newInstance, and the vendor data and purpose list stored in shared preferences. onCreateView
 * parses the details UI property from the stored vendor data, maps the vendor's declared purpose
 * ids to names through purposeNames, and passes them with the title and description to
 * VendorDetailAdapter. The vendor must be set before the view is created, because onCreateView
 * reads it only once.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorDetailAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.VendorListViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The details of one vendor of the mobile vendor list: its name, then [VendorDetailAdapter]'s
 * rows - its description, the purposes title and the names of the purposes it declares (their
 * names from the stored vendor data's purpose list).
 */
class VendorDetailsFragment : BottomSheetDialogFragment() {

    /**
     * Set only through newInstance; while null, the name is blank and the rows come from an empty
     * JSON object.
     */
    private var vendor: VendorListViewModel.VendorItem? = null
    private var otConfiguration: OTConfiguration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ot_vendor_details, container, false)
        val context = requireContext()
        val vendor = vendor
        view.findViewById<TextView>(R.id.vendor_details_name).text = vendor?.name
        view.findViewById<ImageView>(R.id.vendor_details_back).setOnClickListener { dismiss() }
        val preferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        // When no vendor data is stored, an empty object is parsed instead.
        val vendorData = JSONObject(preferences.getString("OT_CMP_VENDOR_DATA", null) ?: "{}")
        val detailsProperty = CmpUiPropertyParser(context, ConsentHelper.getUIThemeMode(context, otConfiguration))
            .parseVendorDetailsProperty(vendorData, false, null)
        val details = vendor?.vendorDetails ?: JSONObject()
        // detailsProperty is passed in two argument positions. The title falls back to the string
        // resource, and the description falls back from "description" to "Description" when empty.
        view.findViewById<RecyclerView>(R.id.vendor_details_list).adapter = VendorDetailAdapter(
            context,
            purposeNames(details, preferences.getString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", null)),
            "#212121",
            detailsProperty,
            otConfiguration,
            details.optString("purposesTitle").ifEmpty { getString(R.string.ot_vendor_details_purposes) },
            detailsProperty,
            details.optString("description").ifEmpty { details.optString("Description") }
        )
        return view
    }

    /** The names of the purposes the vendor declares (ids under "purposes"), in its order. */
    private fun purposeNames(details: JSONObject, purposeList: String?): JSONArray {
        val names = JSONArray()
        // When the purpose list is absent or fails to parse, the lookup is empty and every
        // declared id is shown as it is.
        val purposes = try {
            JSONObject(purposeList ?: "{}").optJSONObject("purposes") ?: JSONObject()
        } catch (e: org.json.JSONException) {
            JSONObject()
        }
        val declared = details.optJSONArray("purposes") ?: JSONArray()
        for (i in 0 until declared.length()) {
            // optString turns a numeric entry into its text, so 3 and "3" both look up the key
            // "3".
            val id = declared.optString(i)
            // For example, declared ["3"] with purposes {"3":{"name":"Ads"}} gives "Ads"; if key
            // "3" is missing or its name is empty, "3" is shown instead.
            names.put(purposes.optJSONObject(id)?.optString("name")?.takeIf { it.isNotEmpty() } ?: id)
        }
        return names
    }

    companion object {
        @JvmStatic
        fun newInstance(vendor: VendorListViewModel.VendorItem, otConfiguration: OTConfiguration?) =
            VendorDetailsFragment().apply {
                this.vendor = vendor
                this.otConfiguration = otConfiguration
            }
    }
}
