package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The preference centre's sheet for one item; configJson is the item's JSON (its "name", else "Name", is the title).
 * Its content views are not written yet, so it shows an empty sheet; the ucp DialogShowListener
 * sets [bottomSheetDialog] and its behaviour when the sheet is shown.
 */
class MobileBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetDialog: BottomSheetDialog
    var uiHelper: ConsentHelper? = null
    var configJson: JSONObject? = null
}
