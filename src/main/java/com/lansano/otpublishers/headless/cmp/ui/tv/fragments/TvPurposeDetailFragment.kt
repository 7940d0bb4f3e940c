package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutKeyListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import org.json.JSONObject

/**
 * The TV detail sheet of one purpose group ([groupData], titled by its "groupName"): its
 * consent, legitimate-interest and special-purpose controls and a back button. The key listener
 * (OptOutKeyListener kind 14) moves focus with the left key and closes it with back.
 */
class TvPurposeDetailFragment : BottomSheetDialogFragment() {
    var groupData: JSONObject? = null
    var appContext: Context? = null
    var legitimateInterestView: View? = null
    var purposeConsentView: View? = null
    var specialPurposeConsentView: View? = null
    var backPress: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 12))
        dialog.setOnKeyListener(OptOutKeyListener(this, 14))
        return dialog
    }

    fun handleBackPress() {
        dismiss()
    }

    /** Left from a consent control goes to the back button, left from the back button closes. */
    fun onLegitimateInterestLeftKey() {
        backPress?.requestFocus()
    }

    fun onPurposeConsentLeftKey() {
        backPress?.requestFocus()
    }

    fun onSpecialPurposeConsentLeftKey() {
        backPress?.requestFocus()
    }

    fun onBackButtonLeftKey() {
        handleBackPress()
    }
}
