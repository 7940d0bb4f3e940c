package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/** Told by the TV SDK list when a row gains focus: its adapter position and its row data. */
interface ItemListener {
    fun onItemFocused(index: Int, item: Any?)
}
