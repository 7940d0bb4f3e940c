package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

/**
 * A list row holding a consent switch for one item: told the item's id and the new state, then
 * shows it.
 */
interface ToggleHolder {
    fun onToggle(itemId: String, isChecked: Boolean)
    fun updateState(isChecked: Boolean)
}
