package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * Accessibility of a TV filter row's focusable container (CmpListAdapter): the row is announced
 * as a checkable item with its checkbox's state. Kind 0 is a vendor list filter row
 * ([MobileVendorViewHolder]), any other kind a purpose filter row ([PurposeViewHolder]).
 */
class TvAccessibilityDelegate(
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val kind: Int
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val checkBox: CheckBox =
            if (kind == 0) (holder as MobileVendorViewHolder).checkBox else (holder as PurposeViewHolder).checkBox
        info.className = CheckBox::class.java.name
        info.isCheckable = true
        info.isChecked = checkBox.isChecked
    }
}
