package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener

/**
 * The TV vendor list, shown by [TvParentContainerFragment] as a dialog tagged "OT_VENDOR_LIST".
 * It keeps the list type ("iab" or "google" in [otSdkListHelper]) and the purpose filter that the
 * filter sheets apply, and reports its buttons to [vendorListUIEventListener].
 */
class FilterController : BottomSheetDialogFragment() {
    var eventListener: OTEventListener? = null
    var vendorListUIEventListener: PreferenceCenterCallback? = null
    var otSdk: OTPublishersHeadlessSDK? = null
    var otVendorUtils: OTPublishersHeadlessSDK? = null
    var otSdkListHelper: String = "iab"
    var otConfiguration: OTConfiguration? = null

    /** The purpose filter (group id to name) and whether it applies to the vendor list itself. */
    var filterMap: HashMap<Any?, Any?> = HashMap()
    var isFilterOnVendorList: Boolean = false

    /** "IAB" or "GOOGLE", chosen on the purpose filter sheet. */
    var vendorType: String = "IAB"

    /** The list's look: the header (its label text in headerProperty.b.value) and subtitle. */
    class VendorListUiProperty {
        var headerProperty: Header? = Header()
        var subtitle: String? = null

        class Header {
            var b: Label? = Label()
        }

        class Label {
            var value: String? = null
        }
    }

    var vendorListUiProperty: VendorListUiProperty? = VendorListUiProperty()

    /** The back control of the list header. */
    lateinit var vlBack: ImageButton

    fun applyFilters(filter: HashMap<*, *>, onVendorList: Boolean) {
        filterMap = HashMap(filter)
        isFilterOnVendorList = onVendorList
    }

    /** Called by the purpose filter sheet: the chosen vendor type and the chosen purposes. */
    fun applyFilter(selectedType: String, categories: Map<*, *>) {
        vendorType = selectedType
        applyFilters(HashMap(categories), true)
    }

    /** The sheet is set up (full screen, titled "header - subtitle") when it shows. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 19))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        vlBack = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            contentDescription = "Back"
            // Back closes the list; the preference center under it keeps its focus.
            setOnClickListener { dismiss() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(vlBack)
        }
    }
}
