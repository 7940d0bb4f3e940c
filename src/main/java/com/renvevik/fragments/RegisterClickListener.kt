/*
 * Handles two buttons of the agent register screen: variant 0 submits, and any other variant hides
 * the keyboard and closes the screen. Submit runs only when the button is activated, and it
 * launches either an update coroutine or a verify coroutine in the view lifecycle scope, depending
 * on mode. When the button is not activated, it shows the terms error label, unless all three
 * boxes are checked.
 */
package com.renvevik.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterClickListener(val fragment: AgentRegisterFragment, val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> { // Submit/Verify button
                fragment.hideKeyboard()
                // Update mode is checked first and returns, so an activated button in update mode
                // never also verifies.
                if (view.isActivated && fragment.isUpdateMode) {
                    // The coroutine is tied to the view lifecycle, so it is cancelled when the
                    // fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = { AgentRegisterFragmentUpdateAgent1(fragment, this).invokeSuspend() }
                    )
                    return
                }
                if (view.isActivated) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = { AgentRegisterFragmentVerifyAgent1(fragment, this).invokeSuspend() }
                    )
                } else if (fragment.binding.termsCheckbox.isChecked && fragment.binding.thirdPartyCheckbox.isChecked && fragment.binding.theMarkerCheckbox.isChecked) {
                    return
                } else {
                    // Shows the error text when a required box is unchecked
                    fragment.binding.termsLabel.visibility = View.VISIBLE
                }
            }
            else -> { // Closes the register screen
                fragment.hideKeyboard()
                fragment.closeScreen(true)
            }
        }
    }
}
