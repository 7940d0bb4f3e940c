package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The preference centre's purpose sheet; the title comes from the shared purposeData.
 * Its content views are not written yet, so it shows an empty sheet; the ucp DialogShowListener
 * sets [bottomSheetDialog] and its behaviour when the sheet is shown.
 */
class MobilePurposeFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetDialog: BottomSheetDialog
    var uiHelper: ConsentHelper? = null

    companion object {
        /** The preference centre data last shown; its illustrationsTitleText is the sheet title. */
        @JvmStatic
        var purposeData: PCData? = null
    }
}
