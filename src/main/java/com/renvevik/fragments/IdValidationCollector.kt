/*
 * Passes each ID-validity value to updateErrorState for the ID field, paired with
 * R.string.generic_field_required.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AgentRegisterFragment.collectIdValidity() {
    viewModel.isIdValid().collectLatest { isIdValid ->
        updateErrorState(binding.layoutId, binding.inputId, R.string.generic_field_required, isIdValid)
    }
}
