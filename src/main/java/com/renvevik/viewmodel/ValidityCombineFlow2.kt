/*
 * Gives the same result as ValidityCombineFlow, computed as no latest value being false, and
 * re-emits whenever any input flow emits.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ValidityCombineFlow2(private val flows:  Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combine(*flows) { array ->
            !array.contains(false)
        }.collect(collector)
    }

}
