// Stands for media3-common-ktx's Player.listen (androidx.media3.common.listen), which the build's
// media3 artifacts lack: calls onEvents for every batch of player events until the calling
// coroutine is cancelled, on the player's application thread.
package app.player

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException

/** Listens to the player's events until cancelled; an exception thrown by [onEvents] ends the wait. */
suspend fun Player.listen(onEvents: Player.(Player.Events) -> Unit): Nothing {
    if (Looper.myLooper() == applicationLooper) {
        listenImpl(onEvents)
    } else {
        withContext(Handler(applicationLooper).asCoroutineDispatcher()) { listenImpl(onEvents) }
    }
}

private suspend fun Player.listenImpl(onEvents: Player.(Player.Events) -> Unit): Nothing {
    var listener: EventsListener? = null
    try {
        suspendCancellableCoroutine<Nothing> { continuation ->
            val added = EventsListener(onEvents, continuation)
            listener = added
            addListener(added)
        }
    } finally {
        listener?.let { removeListener(it) }
    }
}

private class EventsListener(
    private val onEvents: Player.(Player.Events) -> Unit,
    private val continuation: CancellableContinuation<Nothing>,
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        try {
            player.onEvents(events)
        } catch (t: Throwable) {
            continuation.resumeWithException(t)
        }
    }
}
