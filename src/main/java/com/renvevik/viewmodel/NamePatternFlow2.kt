/*
 * Runs the same check as NamePatternFlow and emits each match result, recompiling the pattern for
 * every upstream string.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

class NamePatternFlow2(
    private val upstream: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // The ^ and $ anchors make the whole string match, not just part of it.
            val pattern = "^[-' A-Za-z\u05d0-\u05ea-]{2,40}\$"
            collector.emit(Pattern.compile(pattern).matcher(it).matches())
        }
    }
}
