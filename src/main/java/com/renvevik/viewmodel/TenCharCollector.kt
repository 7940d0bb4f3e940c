/*
 * Emits true only for strings of exactly ten characters, so nine or eleven give false.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class TenCharCollector(
    private val downstream: FlowCollector<Boolean>,
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.length == 10)
    }
}
