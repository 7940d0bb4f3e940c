/*
 * Copies each collected Boolean onto the fragment's submit button as its activated state.
 */
package com.renvevik.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class ActivationCollector(private val fragment: AgentRegisterFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.submitButton.isActivated = value
    }
}
