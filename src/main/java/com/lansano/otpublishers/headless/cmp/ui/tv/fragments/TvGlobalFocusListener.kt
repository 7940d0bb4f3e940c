/*
 * Keeps the focused filter row scrolled into view in a filter list: mode 0 reads
 * VendorListFilterFragment and any other mode reads TvPurposeFragment. It acts only when focus
 * lands on a view with id rb_filter.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TvGlobalFocusListener(
    val host: BottomSheetDialogFragment,
    val mode: Int,
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the host does not match the mode.
                val fragment = host as VendorListFilterFragment
                newFocus?.takeIf { it.id == com.lansano.otpublishers.headless.R.id.rb_filter }?.let { view ->
                    val pos = fragment.filterList.getChildAdapterPosition(view)
                    // NO_POSITION means the view has no adapter position in filterList, such as a
                    // row being removed, so no scroll happens.
                    if (pos != RecyclerView.NO_POSITION) {
                        val lm = fragment.filterList.layoutManager as LinearLayoutManager
                        // Prefetch is switched off before the scroll; for example, focus on the
                        // row at position 7 scrolls the list so that position 7 is visible.
                        lm.isItemPrefetchEnabled = false
                        lm.scrollToPosition(pos)
                    }
                }
            }
            else -> {
                // Same steps as mode 0, run against TvPurposeFragment's filterList.
                val fragment = host as TvPurposeFragment
                newFocus?.takeIf { it.id == com.lansano.otpublishers.headless.R.id.rb_filter }?.let { view ->
                    val pos = fragment.filterList.getChildAdapterPosition(view)
                    if (pos != RecyclerView.NO_POSITION) {
                        val lm = fragment.filterList.layoutManager as LinearLayoutManager
                        lm.isItemPrefetchEnabled = false
                        lm.scrollToPosition(pos)
                    }
                }
            }
        }
    }
}
