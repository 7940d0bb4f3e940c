package app.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.player.listen
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Mirrors the player's position, duration, buffered position and mute state in Compose state.
 *
 * The state is updated from the player's event listener ([listenForEvents]) and, while the
 * player is playing, from a polling coroutine started by [togglePolling].
 */
class PlayerController(val player: ExoPlayer) {

    /** Polling job, set while the player is playing. */
    var loadJob: Job? = null

    /** Current position in ms. */
    internal val position: MutableLongState = mutableLongStateOf(player.currentPosition.coerceAtLeast(0L))

    /** Duration in ms. */
    internal val duration: MutableLongState = mutableLongStateOf(player.duration.coerceAtLeast(1L))

    /** Buffered position in ms. */
    val buffered = mutableLongStateOf(0L)

    /** Whether the player volume is zero. */
    internal val muted: MutableState<Boolean> = mutableStateOf(player.volume == 0f)

    /** Last known duration in ms. */
    val durationMs: Long
        get() = duration.longValue

    /** Last known position in ms. */
    val positionMs: Long
        get() = position.longValue

    /**
     * Listens to player events until the calling coroutine is cancelled; never returns normally.
     */
    suspend fun listenForEvents(): Nothing = player.listen(PlayerCallbackLambda(this))

    /** Brings the state up to date and starts polling if the player is playing. */
    fun attach() {
        muted.value = player.volume == 0f
        updatePosition()
        togglePolling()
    }

    /** Stops polling; the state keeps its last values. */
    fun detach() {
        loadJob?.cancel()
        loadJob = null
    }

    /** Seeks within the current media item. */
    fun seekTo(ms: Long) {
        // Position state is not set here; the seek raises a position discontinuity event, and the
        // callback refreshes position then.
        player.seekTo(ms)
    }

    /** Starts a polling job if playing, cancels it otherwise. */
    fun togglePolling() {
        if (player.isPlaying) {
            // Runs on the main thread because it writes Compose state and reads ExoPlayer, which
            // must be accessed from its application thread.
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                PositionPollLambda(this@PlayerController).invoke(this)
            }
        } else {
            // Cancelling stops the poll loop at its next delay or isActive check.
            loadJob?.cancel()
            loadJob = null
        }
    }

    /**
     * Called from both the event callback and the poll loop, so it must stay cheap and side-effect
     * free beyond these writes.
     */
    fun updatePosition() {
        position.longValue = player.currentPosition.coerceAtLeast(0L)

        buffered.longValue = player.bufferedPosition
    }
}
