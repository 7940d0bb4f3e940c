/*
 * Maps each string from the upstream flow to whether it matches Android's EMAIL_ADDRESS pattern,
 * one Boolean per string.
 */
package com.renvevik.viewmodel

import android.util.Patterns
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailFlow(
    private val upstream: Flow<String>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(Patterns.EMAIL_ADDRESS.matcher(it).matches())
        }
    }
}
