/*
 * Passes each password-validity value to updateErrorState, reading the flow as a view-model
 * property rather than a method call.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AgentRegisterFragment.collectPasswordValidity() {
    // A newer value cancels any still-running block for the previous one.
    viewModel.isPasswordValidStateFlow.collectLatest { isValidPassword ->
        updateErrorState(binding.layoutPassword, binding.inputPassword, R.string.password_validation_error, isValidPassword)
    }
}
