package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Application
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.service.ColorUtils
import bindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorsAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.VendorListViewModel
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import com.lansano.otpublishers.headless.databinding.FragmentOtVendorsListBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * The mobile preference centre's vendor list (a bottom sheet, layout fragment_ot_vendors_list bound
 * by [VendorsListBinder]): the vendors of the IAB, Google and general tabs with a consent switch
 * each, a search field, the filter button that opens [VendorFilterFragment], the switch for all
 * listed vendors and the confirm button. [VendorsSwitchCallback] builds the screen from the list's
 * UI property and fills it; [SheetActionListener] handles back, confirm and filter; a tapped vendor
 * opens its details. The sheet that opened the list ([parentSheet]: the preference centre, or the
 * banner through its vendor link) hears 3 when it closes and 1 after a confirm.
 */
class PreferenceCenterFragment : BottomSheetDialogFragment() {

    var sdk: OTPublishersHeadlessSDK? = null
    var otConfiguration: OTConfiguration? = null
    var eventListener: EventHelper? = null
    val otHelper = ConsentHelper()

    /** The sheet that opened this one, told when it closes. */
    var parentSheet: Any? = null

    /** The same sheet under the name the banner gives it. */
    var fragmentListener: BannerActionListener?
        get() = parentSheet as? BannerActionListener
        set(value) { parentSheet = value }

    fun setHeadlessSdk(sdk: OTPublishersHeadlessSDK) {
        this.sdk = sdk
    }
    var vendorType: String = "iab"

    val binding by viewBinding(VendorsListBinder.BINDER)

    fun requireBinding(): FragmentOtVendorsListBinding = binding

    val viewModel: VendorListViewModel by viewModels(
        ownerProducer = { ViewModelInitializer(this, 0).invoke() as ViewModelStoreOwner },
        factoryProducer = { ViewModelInitializer(this, 1).invoke() as ViewModelProvider.Factory }
    )

    /** The same view model: it also keeps the selected vendor. */
    val vendorsViewModel: VendorListViewModel get() = viewModel

    /** The same view model under the name the back key handler uses (its filter reset). */
    val sdkListViewModel: VendorListViewModel get() = viewModel

    /** The vendors of each tab (the Google and general ones only when those vendors are configured). */
    lateinit var iabVendorsAdapter: VendorsAdapter
    lateinit var googleVendorsAdapter: VendorsAdapter
    lateinit var generalVendorsAdapter: VendorsAdapter

    /** The filter sheet, on the groups of the listed vendor kind. */
    val purposeListFragment: VendorFilterFragment by lazy {
        VendorFilterFragment().also { filter ->
            filter.sdk = viewModel.sdk
            filter.otConfiguration = otConfiguration
            filter.filterListener = VendorFilterListener(this)
            val current = viewModel.selectedFilterMap.value
            filter.initialFilters = current
            filter.selectedFilters = current
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 3))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ot_vendors_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val preferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
        )
        viewModel.vendorType = vendorType
        viewModel.sdk = sdk ?: OTPublishersHeadlessSDK(context)
        val uiProperty = try {
            CmpUiPropertyParser(context, ConsentHelper.getUIThemeMode(context, otConfiguration)).parseUiProperty(
                JSONObject(preferences.getString("OT_CMP_PC_DATA", null) ?: "{}"),
                JSONObject(preferences.getString("OT_CMP_VENDOR_DATA", null) ?: "{}"),
                false
            )
        } catch (e: JSONException) {
            UiProperty()
        }
        viewModel.uiProperty = uiProperty

        // The screen is built once from the UI property, then the lists and the all-vendors switch
        // follow the view model.
        viewModel.vendorListProperty.observe(viewLifecycleOwner, VendorsSwitchCallback(this, 3))
        viewModel.vendorListData.observe(viewLifecycleOwner) { data ->
            val selector = when (viewModel.vendorType.lowercase()) {
                "google" -> 5
                "general" -> 6
                else -> 4
            }
            VendorsSwitchCallback(this, selector).invoke(data.vendors)
        }
        viewModel.allVendorsChecked.observe(viewLifecycleOwner, VendorsSwitchCallback(this, 7))
        viewModel.vendorListProperty.value = uiProperty
        viewModel.refreshVendorList()
    }

    /** The IAB vendors' tab: their list, filtered by the IAB purposes. */
    fun showFirstTab(property: UiProperty) {
        showVendors("iab", iabVendorsAdapter)
    }

    /** The Google vendors' tab. */
    fun showSecondTab() {
        showVendors("google", googleVendorsAdapter)
    }

    /** The general vendors' tab: their list, filtered by the preference centre's groups. */
    fun showThirdTab(property: UiProperty) {
        showVendors("general", generalVendorsAdapter)
    }

    private fun showVendors(mode: String, adapter: VendorsAdapter) {
        vendorType = mode
        viewModel.vendorType = mode
        binding.vendorsList.rvVendorsList.adapter = adapter
        viewModel.refreshVendorList()
    }

    /** Tints the filter icon: the filter's on colour while a filter applies, else its colour. */
    fun updateFilterIcon(isFilterOn: Boolean, vendorListData: VendorListViewModel.VendorListData) =
        updateFilterIcon(isFilterOn, vendorListData.vendorListUiProperty ?: viewModel.uiProperty)

    fun updateFilterIcon(isFilterOn: Boolean, property: UiProperty?) {
        val color = if (isFilterOn) property?.filterOnColor else property?.filterColor
        binding.vendorsList.filterIcon.setColorFilter(ColorUtils.parseColor(if (isFilterOn) Color.BLUE else Color.GRAY, color), PorterDuff.Mode.SRC_IN)
    }

    /** Closes the list (back or confirm). */
    fun closeVendorList() {
        dismiss()
    }

    /** Changes one vendor's consent (local until the preference centre or the list saves). */
    fun onVendorConsentChanged(vendorId: String, isChecked: Boolean) {
        viewModel.sdk?.updateAllVendorsConsentLocal(listOf(vendorId), isChecked)
        viewModel.refreshVendorList()
    }

    companion object {
        /** The list as the banner's vendor link opens it. */
        @JvmStatic
        fun newInstance(eventListener: EventHelper?, otConfiguration: OTConfiguration?): PreferenceCenterFragment =
            PreferenceCenterFragment().apply {
                this.eventListener = eventListener
                this.otConfiguration = otConfiguration
            }

        /** Opens the details of one vendor of the list listed now ([mode] "iab", "google" or "general", its tab). */
        @JvmStatic
        fun showVendorDetails(fragment: PreferenceCenterFragment, vendorId: String, mode: String) {
            val vendor = fragment.viewModel.vendorListData.value?.vendors?.firstOrNull { it.id == vendorId } ?: return
            fragment.viewModel.getSelectedVendor.value = vendor
            VendorDetailsFragment.newInstance(vendor, fragment.otConfiguration)
                .show(fragment.parentFragmentManager, "OT_VENDOR_DETAILS")
        }
    }
}
