/*
 * Passes each first-name validity value, with its error string, to updateErrorState for the
 * first-name field.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AgentRegisterFragment.collectFirstNameValidity() {
    viewModel.isFirstNameValid().collectLatest { isValid ->
        updateErrorState(binding.layoutFirstName, binding.inputFirstName, R.string.orgHq_false_false, isValid)
    }
}
