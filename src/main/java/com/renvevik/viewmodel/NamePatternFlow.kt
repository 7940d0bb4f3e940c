/*
 * Emits, for each upstream string, whether the whole string matches the name pattern built below.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

class NamePatternFlow(private val upstream: Flow<String>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            val pattern = "^[-' A-Za-z\u05d0-\u05ea-]{2,40}\$"
            val isValid = Pattern.compile(pattern).matcher(it).matches()
            collector.emit(isValid)
        }
    }
}
