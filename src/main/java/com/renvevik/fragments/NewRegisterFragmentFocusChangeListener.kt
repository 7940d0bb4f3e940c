/*
 * Passes focus changes to the fragment's class-level handleFocusChange together with the input
 * method manager given at construction, so no fragment instance is held.
 */
package com.renvevik.fragments

import android.view.View
import android.view.inputmethod.InputMethodManager

class NewRegisterFragmentFocusChangeListener(
    private val manager: InputMethodManager
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        NewRegisterFragment.handleFocusChange(manager, view, hasFocus)
    }
}
