/*
 * Passes each last-name validity value, with its own error string, to updateErrorState for the
 * last-name field.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AgentRegisterFragment.collectLastNameValidity() {
    viewModel.isLastNameValid().collectLatest { isValid ->
        updateErrorState(binding.layoutLastName, binding.inputLastName, R.string.orgHq_false_true, isValid)
    }
}
