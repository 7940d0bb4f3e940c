package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper

/**
 * The ucp preference centre's second sheet (DialogShowListener type 1). Its content views are not
 * written yet, so it shows an empty sheet; DialogShowListener sets [mDialog] and its behaviour
 * when the sheet is shown.
 */
class ArticleCallback : BottomSheetDialogFragment() {
    lateinit var mDialog: BottomSheetDialog
    var uiHelper: ConsentHelper? = null
}
