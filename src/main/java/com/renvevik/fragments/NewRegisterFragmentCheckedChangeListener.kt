/*
 * Forwards each checked-state change of a compound button to the fragment's handleCheckedChange,
 * passing the button and its new state.
 */
package com.renvevik.fragments

import android.widget.CompoundButton

class NewRegisterFragmentCheckedChangeListener(
    private val fragment: NewRegisterFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.handleCheckedChange(button, isChecked)
    }
}
