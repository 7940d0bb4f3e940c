package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileGroupFragment

/**
 * Lists the sub groups of a preference centre purpose group. A tap on a sub group row (the ucp
 * OptionClickListener of type 2) opens [groupFragment] with the row's JSON; [context] must be a
 * FragmentActivity for that.
 */
class MobileSubGroupAdapter(val context: Context) {

    /** The details sheet shown for a tapped sub group; null until the host sets it. */
    var groupFragment: MobileGroupFragment? = null

    companion object {
        /** Tells the details sheet it was opened from a sub group row. */
        const val SOURCE_TAG = "OT_SUBGROUP_ADAPTER"
    }
}
