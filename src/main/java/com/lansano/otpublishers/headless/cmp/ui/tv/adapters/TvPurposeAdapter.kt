package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * The TV list of purposes. Its rows' D-pad keys go through ButtonKeyHandler (kinds 8 to 11): right
 * and, with wrapFocus, key 26 on the last row move focus in the fragment; 24 and centre go to the
 * fragment's filterController.
 */
abstract class TvPurposeAdapter(
    @JvmField val fragment: Host,
    @JvmField val wrapFocus: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The screen showing the list. */
    interface Host {
        fun moveFocus(keyCode: Int)
        val filterController: KeyTarget?
    }

    fun interface KeyTarget {
        fun handleKey(keyCode: Int)
    }
}
