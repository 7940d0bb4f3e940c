/*
 * Handles the three consent checkboxes of the agent register screen, with variant choosing which
 * view-model flag receives the new checked state. Every variant first hides the terms error label,
 * so toggling any box clears an error shown after a failed submit.
 */
package com.renvevik.fragments

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.textview.MaterialTextView

class RegisterCheckedListener(val fragment: AgentRegisterFragment, val variant: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when (variant) {
            0 -> { // onThirdPartyChecked
                fragment.binding.termsLabel.visibility = View.INVISIBLE
                fragment.viewModel.setThirdPartyChecked(isChecked)
            }
            1 -> { // onTermsChecked
                fragment.binding.termsLabel.visibility = View.INVISIBLE
                fragment.viewModel.setTermsChecked(isChecked)
            }
            else -> { // onMarkerTermsChecked
                fragment.binding.termsLabel.visibility = View.INVISIBLE
                fragment.viewModel.setTheMarkerTermsChecked(isChecked)
            }
        }
    }
}
