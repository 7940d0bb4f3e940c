/*
 * Mirrors each email-validity value from the view model onto the email field and its error string.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AgentRegisterFragment.collectEmailValidity() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.isEmailValid().collectLatest { isValidEmail ->
        updateErrorState(binding.layoutEmail, binding.inputEmail, R.string.email_validation_error, isValidEmail)
    }
}
