/*
 * Shows or clears the password field's error, using the password error string, each time the view
 * model emits a validity value.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Flow: viewModel.isPasswordValid().
 */
internal class NewRegisterFragmentPasswordErrors(
    private val fragment: NewRegisterFragment
) {
    /**
     * Does not return until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        fragment.viewModel.isPasswordValid().collectLatest { isValid ->
            fragment.toggleError(fragment.binding.layoutPassword, fragment.binding.inputPassword, R.string.password_error_message, isValid)
        }
    }
}
