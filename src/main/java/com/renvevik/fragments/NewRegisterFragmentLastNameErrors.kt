/*
 * Shows or clears the last-name field's error each time the view model emits a last-name validity
 * value.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Flow: viewModel.isLastNameValid().
 */
internal class NewRegisterFragmentLastNameErrors(
    private val fragment: NewRegisterFragment
) {
    suspend fun collect() {
        // The name error string here is the same one the first-name field uses.
        fragment.viewModel.isLastNameValid().collectLatest { isValid ->
            fragment.toggleError(fragment.binding.layoutLastName, fragment.binding.inputLastName, R.string.name_error_message, isValid)
        }
    }
}
