/*
 * Back-press callback enabled from creation whose handler does nothing, so back presses are
 * consumed while it is registered.
 */
package com.renvevik.fragments

import androidx.activity.OnBackPressedCallback

class NewRegisterFragmentOnCreateView1 internal constructor() : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Do nothing.
    }
}
