package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.BannerActionListener

/**
 * The vendor list sheet opened from the banner. Its content views are not written yet, so it
 * shows an empty sheet; closing it tells fragmentListener (close type 3).
 */
internal class VendorsListFragment : BottomSheetDialogFragment() {
    var eventListener: EventHelper? = null
    var otConfiguration: OTConfiguration? = null
    var fragmentListener: BannerActionListener? = null
    private var sdk: OTPublishersHeadlessSDK? = null

    fun setHeadlessSdk(sdk: OTPublishersHeadlessSDK) {
        this.sdk = sdk
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        fragmentListener?.onFragmentClosed(3)
    }

    companion object {
        @JvmStatic
        fun newInstance(eventListener: EventHelper?, otConfiguration: OTConfiguration?): VendorsListFragment =
            VendorsListFragment().apply {
                this.eventListener = eventListener
                this.otConfiguration = otConfiguration
            }
    }
}
