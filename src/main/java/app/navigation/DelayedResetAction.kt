/*
 * After a 500 ms delay, sets the flag to false unconditionally; cancellation during the delay
 * skips the reset.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetAction(
    val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        this.state.value = false
    }
}
