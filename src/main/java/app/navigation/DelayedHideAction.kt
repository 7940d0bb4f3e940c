/*
 * Waits 15 seconds, then sets the flag to false if it is still true; cancelling the coroutine
 * during the wait leaves the flag unchanged.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHideAction(
    val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(15000L)
        if (state.value) {
            state.value = false
        }
    }
}
