package app.player

import kotlinx.coroutines.CoroutineScope

// Keeps the controller listening to player events for as long as the calling coroutine runs.
class ListenSuspendLambda(private val controller: PlayerController) {
    suspend fun invoke(scope: CoroutineScope) {
        // listenForEvents never returns normally, so this suspends until the calling coroutine is
        // cancelled.
        controller.listenForEvents()
    }
}
