/*
 * Suspends for 500 ms, then resets the shared string state to empty.
 */
package com.renvevik.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearValueCoroutine(private val mutableState: MutableState<String>) {
    suspend fun run() {
        delay(500)
        mutableState.value = ""
    }
}
