package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The preference centre's purpose group sheet; configJson is the group's JSON (its "groupName" is the title).
 * Its content views are not written yet, so it shows an empty sheet; the ucp DialogShowListener
 * sets [bottomSheetDialog] and its behaviour when the sheet is shown.
 */
class MobileGroupFragment : BottomSheetDialogFragment() {
    var bottomSheetDialog: BottomSheetDialog? = null
    var uiHelper: ConsentHelper? = null
    var configJson: JSONObject? = null

    /** Who opened the sheet (MobileSubGroupAdapter.SOURCE_TAG from a sub group row). */
    var sourceTag: String? = null
}
