package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the mute state and position every 250 ms while the scope is active.
class PositionPollLambda(private val controller: PlayerController) {
    suspend fun invoke(scope: CoroutineScope) {
        // Ends when the scope is cancelled; delay also throws on cancellation, so stopping takes
        // at most one 250 ms tick.
        while (scope.isActive) {
            val player = controller.player
            // Mute is derived from volume only; this loop is the only place it is refreshed.
            val vol = player.volume == 0f
            controller.muted.value = vol
            controller.updatePosition()
            delay(250L)
        }
    }
}
