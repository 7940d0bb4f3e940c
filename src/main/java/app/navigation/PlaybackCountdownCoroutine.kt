/*
 * While the visible flag stays true, updates a countdown of the playback time left once per second
 * and sets a warning flag near the end. Negative readings are clamped to zero. Example: a duration
 * of 95000 ms and a position of 70000 ms leave 25000 ms, shown as -00:25, with the warning on
 * because the time left lies between 2 and 30 seconds.
 */
package app.navigation

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun playbackCountdownCoroutine(
    visibleState: MutableState<Boolean>,
    player: ExoPlayer,
    remainingText: MutableState<String>,
    showWarning: MutableState<Boolean>
) {
    while (visibleState.value) {
        val duration = player.duration.coerceAtLeast(0L)
        val currentPosition = player.currentPosition.coerceAtLeast(0L)
        val remaining = (duration - currentPosition).coerceAtLeast(0L)
        remainingText.value = "-" + DateUtils.formatElapsedTime(remaining / 1000)
        if (remaining > 2000L && remaining < 30000L) {
            showWarning.value = true
        } else {
            showWarning.value = false
        }
        delay(1000L)
    }
}
