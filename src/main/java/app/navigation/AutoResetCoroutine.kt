/*
 * Hides the flag after five seconds, only if it was visible when called.
 */
package app.navigation

import kotlinx.coroutines.delay
import state.MutableValue

suspend fun AutoResetCoroutine(visibleState: MutableValue<Boolean>) {
    if (visibleState.value) {
        delay(5000L)
        visibleState.value = false
    }
}
