package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.ActionLambda

/**
 * Waits 500 ms, runs [onEnabled] if [enabled] is set and [onDisabled] otherwise,
 * then clears [enabled] and [busy].
 */
suspend fun delayedFlagReset(
    onEnabled: ActionLambda,
    onDisabled: ActionLambda,
    busy: MutableState<Boolean>,
    enabled: MutableState<Boolean>,
) {
    delay(500)
    if (enabled.value) {
        onEnabled()
    } else {
        onDisabled()
    }
    // Flags clear only after the chosen action runs. Cancelling during the delay leaves both flags
    // set.
    enabled.value = false
    busy.value = false
}
