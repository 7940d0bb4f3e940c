/*
 * Emits true only while the latest value of each input flow is true.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ValidityCombineFlow(
    private val flows: Array<Flow<Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // combine waits until every flow has emitted once.
        combine(*flows) { booleans ->
            booleans.all { it }
        }.collect(collector)
    }
}
