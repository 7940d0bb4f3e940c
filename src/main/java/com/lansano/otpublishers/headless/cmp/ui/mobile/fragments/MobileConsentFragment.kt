package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty

/**
 * The SDK list sheet; its arguments may carry the title under SDK_LIST_VIEW_TITLE. Its content
 * views are not written yet, so it shows an empty sheet; the DialogShowListeners set
 * [bottomSheetDialog] and its behaviour when the sheet is shown (the sheet is fitted to the screen
 * only once [sdk] is set, and titled from [sdkListUiProperty]).
 */
class MobileConsentFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetDialog: BottomSheetDialog
    var sdk: OTPublishersHeadlessSDK? = null
    var sdkListUiProperty: UiProperty? = null
    var otHelper: ConsentHelper? = ConsentHelper()
    var eventListener: EventHelper? = null
    var fragmentListener: BannerActionListener? = null

    /**
     * Closes the sheet and tells [fragmentListener] the close type; [dismissAll] is passed on as
     * the close of the whole consent UI (only the listener can act on it).
     */
    fun dismissFragment(closeType: Int, dismissAll: Boolean) {
        dismiss()
        fragmentListener?.onFragmentClosed(closeType)
    }
}
