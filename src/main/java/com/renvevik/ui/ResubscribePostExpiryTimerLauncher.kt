/*
 * Launches a coroutine on the given scope whose only work is setting the shared screen state to
 * false. If the scope is already cancelled, that write never runs.
 */
package com.renvevik.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ResubscribePostExpiryTimerLauncher(
    private val coroutineScope: CoroutineScope,
    private val resubscribeScreenState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            resubscribeScreenState.value = false
        }
    }
}
