/*
 * Emits true for each upstream string of 5 to 9 characters inclusive: "abcd" gives false and
 * "abcde" gives true.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LengthRangeFlow(
    private val upstream: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(it.length in 5..9)
        }
    }
}
