package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * D-pad keys of a TV filter row (CmpListAdapter): kind 0 is a vendor list filter row
 * ([MobileVendorViewHolder]), any other kind a purpose filter row ([PurposeViewHolder]). The
 * centre and enter keys toggle the row's checkbox when released; every other key is left to the
 * focus handling.
 */
class TvKeyListener(
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val kind: Int
) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) {
            checkBox().toggle()
        }
        return true
    }

    private fun checkBox(): CheckBox =
        if (kind == 0) (holder as MobileVendorViewHolder).checkBox else (holder as PurposeViewHolder).checkBox
}
