package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

/**
 * Sets [state] to true after a 3-second delay.
 */
class DelayedVisibilitySetter(
    val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the delay, state is never set.
        delay(3000L)
        state.value = true
    }
}
