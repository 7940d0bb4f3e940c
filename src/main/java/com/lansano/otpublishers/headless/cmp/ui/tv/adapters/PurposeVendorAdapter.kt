package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray

/**
 * The TV list of a purpose's vendors (one row per entry of label). A row's D-pad keys go through
 * ButtonKeyHandler: key 26 on the last row goes to the listener when isFocusTrapped (else focus
 * stays), right goes to the listener, left to handleLeftKey, 24 and centre dismiss.
 */
abstract class PurposeVendorAdapter(
    @JvmField val label: JSONArray,
    @JvmField val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onItemSelected(keyCode: Int)
        fun onDismiss()
    }

    @JvmField var isFocusTrapped = false

    /** The left key on a row; true when it was handled here. */
    open fun handleLeftKey(holder: RecyclerView.ViewHolder): Boolean = false

    override fun getItemCount(): Int = label.length()
}
