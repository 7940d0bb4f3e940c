/*
 * Emits whether each string equals the view model's current password, which is read again for
 * every value.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PasswordMatchCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: AgentViewModel
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit( value == viewModel.password )
    }
}
