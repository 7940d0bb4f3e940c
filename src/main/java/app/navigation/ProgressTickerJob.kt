package app.navigation

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Represents a coroutine job that updates the playback progress display.
 * 
 * This class is responsible for continuously updating the UI with the
 * remaining playback time and controlling the visibility of a state
 * based on that remaining time.
 */
class ProgressTickerJob(
    private val playingState: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val timeText: MutableState<String>,
    private val visibleState: MutableState<Boolean>
) {
    /**
     * A negative duration or position counts as zero: a duration of 95000 ms at position 40000 ms
     * shows -0:55. The flag is visible only strictly between 2 and 30 seconds left. Clearing
     * playingState stops the loop within one second.
     */
    suspend operator fun invoke() {
        // Continuously update progress while playing
        while (playingState.value) {
            // Calculate remaining time
            val remaining = maxOf(0L, maxOf(0L, player.duration) - 
                          maxOf(0L, player.currentPosition))
            
            // Update time display with proper formatting
            timeText.value = DataFormatter.prefixWith(
                "-", 
                DateUtils.formatElapsedTime(remaining / 1000)
            )
            
            // Control visibility based on remaining time thresholds
            visibleState.value = remaining > 2000 && remaining < 30000
            
            // Wait a second before the next update
            delay(1000)
        }
    }
}
