/*
 * Maps each upstream string to TenCharCollector's exactly-ten-characters check, and each collect
 * call starts a new upstream collection.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TenCharFlow(
    private val upstream: Flow<String>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TenCharCollector(collector))
    }
}
