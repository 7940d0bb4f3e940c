package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.service.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.VendorListViewModel
import com.lansano.otpublishers.headless.databinding.h_2
import com.renvevik.util.MultiActionClickListener
import org.json.JSONObject

/**
 * The mobile preference centre's vendor list (a bottom sheet): a search field, the filter icon that
 * opens [VendorFilterFragment] and the vendors of [vendorType] ("iab" or "general"). The filter
 * sheet reports back through [VendorFilterListener]; a tapped vendor becomes the view model's
 * selected vendor, whose name titles the sheet (ucp DialogShowListener type 3).
 */
class PreferenceCenterFragment : BottomSheetDialogFragment() {

    /** The views of the list, made in code. */
    class Binding(val root: LinearLayout, val vendorsList: VendorsList)
    class VendorsList(val searchField: EditText, val filterIcon: ImageView, val list: RecyclerView)

    var sdk: OTPublishersHeadlessSDK? = null
    var otConfiguration: OTConfiguration? = null
    var eventListener: EventHelper? = null
    val otHelper = ConsentHelper()

    /** The sheet that opened this one, told when it closes. */
    var parentSheet: Any? = null
    var vendorType: String = "iab"

    lateinit var binding: Binding

    val viewModel: VendorListViewModel by lazy { ViewModelProvider(this)[VendorListViewModel::class.java] }

    /** The same view model: it also keeps the selected vendor. */
    val vendorsViewModel: VendorListViewModel get() = viewModel

    /** The same view model under the name the back key handler uses (its filter reset). */
    val sdkListViewModel: VendorListViewModel get() = viewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 3))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pcData = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
        ).getString("OT_CMP_PC_DATA", "")
        viewModel.vendorType = vendorType
        viewModel.sdk = sdk
        viewModel.uiProperty = try {
            if (pcData.isNullOrEmpty()) null
            else CmpUiPropertyParser(context, ConsentHelper.getUIThemeMode(context, otConfiguration))
                .parseUiProperty(JSONObject(pcData), JSONObject(), false)
        } catch (e: org.json.JSONException) {
            null
        }

        val searchField = EditText(context).apply {
            hint = viewModel.uiProperty?.searchBar?.placeholderText ?: "Search"
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val filterIcon = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_sort_by_size)
            setOnClickListener { openFilter() }
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(searchField)
            addView(filterIcon)
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = VendorRowsAdapter()
        }
        // The "all vendors" switch gives or withdraws consent for every listed vendor.
        val allConsentSwitch = SwitchCompat(context).apply {
            text = viewModel.uiProperty?.allowAllConsentLabel?.text ?: "Allow all"
        }
        allConsentSwitch.setOnClickListener(MultiActionClickListener(6, this, h_2(allConsentSwitch)))
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ColorUtils.parseColor(Color.WHITE, viewModel.uiProperty?.backgroundColor))
            addView(header)
            addView(allConsentSwitch)
            addView(list)
        }
        binding = Binding(root, VendorsList(searchField, filterIcon, list))

        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchQuery = s?.toString().orEmpty()
                viewModel.refreshVendorList()
            }
        })
        viewModel.vendorListData.observe(viewLifecycleOwner) { data ->
            (list.adapter as VendorRowsAdapter).submit(data.vendors)
        }
        viewModel.refreshVendorList()
        val filterOn = (if (viewModel.usesPrimaryFilter()) viewModel.primaryFilterMap.value else viewModel.secondaryFilterMap.value).orEmpty().isNotEmpty()
        viewModel.vendorListData.value?.let { updateFilterIcon(filterOn, it) }
        return root
    }

    /** Opens the filter sheet on the groups of this list's vendor kind. */
    private fun openFilter() {
        val current = if (viewModel.usesPrimaryFilter()) viewModel.primaryFilterMap.value else viewModel.secondaryFilterMap.value
        val filter = VendorFilterFragment()
        filter.sdk = sdk ?: OTPublishersHeadlessSDK(requireContext())
        filter.otConfiguration = otConfiguration
        filter.filterListener = VendorFilterListener(this)
        filter.filterType = if (viewModel.usesPrimaryFilter()) "iab" else "general"
        filter.initialFilters = current
        filter.selectedFilters = current
        filter.show(parentFragmentManager, "OT_VENDOR_FILTER")
    }

    /** Tints the filter icon: the filter's on colour while a filter applies, else its colour. */
    fun updateFilterIcon(isFilterOn: Boolean, vendorListData: VendorListViewModel.VendorListData) {
        val property = vendorListData.vendorListUiProperty ?: viewModel.uiProperty
        val color = if (isFilterOn) property?.filterOnColor else property?.filterColor
        binding.vendorsList.filterIcon.setColorFilter(ColorUtils.parseColor(if (isFilterOn) Color.BLUE else Color.GRAY, color), PorterDuff.Mode.SRC_IN)
    }

    /** Closes the sheet (the back key). */
    fun h() {
        dismiss()
    }

    private inner class VendorRowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var vendors: List<VendorListViewModel.VendorItem> = emptyList()

        fun submit(items: List<VendorListViewModel.VendorItem>) {
            vendors = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = vendors.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                setPadding(32, 24, 32, 24)
                setTextColor(ColorUtils.parseColor(Color.BLACK, viewModel.uiProperty?.vendorTitleColor))
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vendor = vendors[position]
            (holder.itemView as TextView).text = vendor.name
            holder.itemView.setOnClickListener { viewModel.getSelectedVendor.value = vendor }
        }
    }
}
