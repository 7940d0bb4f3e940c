package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The preference centre's settings sheet.
 * Its content views are not written yet, so it shows an empty sheet; the ucp DialogShowListener
 * sets [bottomSheetDialog] and its behaviour when the sheet is shown.
 */
class MobileSettingsFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetDialog: BottomSheetDialog
}
