/*
 * Turns each upstream string into a birthday-validity Boolean through BirthdayValidCollector,
 * which parses it with the view model's birthday format.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthdayValidFlow(
    private val upstream: Flow<String>,
    private val viewModel: AgentViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BirthdayValidCollector(collector, viewModel))
    }
}
