package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The mobile SDK list (opt-out) sheet; fragmentContext is the context it was opened from.
 * Its content views are not written yet, so it shows an empty sheet; the ucp DialogShowListener
 * sets [bottomSheetDialog] and its behaviour when the sheet is shown.
 */
class OptOutFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetDialog: BottomSheetDialog
    var fragmentContext: Context? = null

    /** The purpose filter's selected group ids, and the ones it opened with (back restores them). */
    var selectedFilters: List<Any?>? = null
    var initialFilters: List<Any?>? = null
}
