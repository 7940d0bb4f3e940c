/*
 * Maps each upstream string to a password-match Boolean, and every collect call runs the upstream
 * again with a new PasswordMatchCollector.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordMatchFlow(
    private val upstream: Flow<String>,
    private val viewModel: AgentViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PasswordMatchCollector(collector, viewModel))
    }
}
