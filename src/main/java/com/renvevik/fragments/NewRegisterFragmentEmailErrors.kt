/*
 * Shows or clears the email field's error, using the email error string, each time the view model
 * emits a validity value.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Flow: viewModel.isEmailValid().
 */
internal class NewRegisterFragmentEmailErrors(
    private val fragment: NewRegisterFragment
) {
    /**
     * Does not return until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        fragment.viewModel.isEmailValid().collectLatest { isValid ->
            fragment.toggleError(fragment.binding.layoutEmail, fragment.binding.inputEmail, R.string.email_error_message, isValid)
        }
    }
}
