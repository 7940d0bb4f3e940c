/*
 * Hands the downstream Boolean collector to a MinLengthCollector and collects the upstream strings
 * through it.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinLengthFlow(
    private val upstream: Flow<String>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MinLengthCollector(collector))
    }
}
