/*
 * Shows or clears the first-name field's error each time the view model emits a first-name
 * validity value.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Flow: viewModel.isFirstNameValid().
 */
internal class NewRegisterFragmentFirstNameErrors(
    private val fragment: NewRegisterFragment
) {

    suspend fun collect() {
        // The name error string here is the same one the last-name field uses.
        fragment.viewModel.isFirstNameValid().collectLatest { isValid ->
            fragment.toggleError(fragment.binding.layoutFirstName, fragment.binding.inputFirstName, R.string.name_error_message, isValid)
        }
    }
}
