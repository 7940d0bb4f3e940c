/*
 * Emits true for each string of five or more characters, so "abcd" emits false.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class MinLengthCollector(
    private val downstream: FlowCollector<Boolean>
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.length >= 5)
    }
}
