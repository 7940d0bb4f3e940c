/*
 * Passes the current playback position to a callback and copies it into the activity's player
 * progress. It then formats elapsed and remaining time labels, waits 100 ms and clears the
 * activity's seeking flag. run() suspends, so it must be called from a coroutine.
 */
package app.navigation

import android.text.format.DateUtils
import androidx.compose.runtime.FloatState
import com.renvevik.activities.NewMainActivity
import kotlinx.coroutines.delay
import unnamed.MainActivityCallback

/**
 * Pushes the current player position and time labels to the activity,
 * then clears its seeking flag after a short delay
 */
class HeaderTimerUpdater(
    private val onProgress: MainActivityCallback,
    private val activity: NewMainActivity,
    private val progressState: FloatState
) {
    suspend fun run() {
        onProgress(progressState.floatValue)
        activity.playerProgress.floatValue = progressState.floatValue
        val f2 = progressState.floatValue
        activity.elapsedTimeText.value =
            DateUtils.formatElapsedTime((f2 / 1000).toLong())

        // Both labels treat values as milliseconds: progress 65000 with duration 200000 gives
        // "01:05" and "-02:15".
        activity.remainingTimeText.value = "-${
            DateUtils.formatElapsedTime(
                ((activity.playerDuration.value.toFloat()) - progressState.floatValue).div(
                    1000
                ).toLong()
            )
        }"
        // isSeeking stays true during this pause after the new values are written.
        delay(100)
        activity.isSeeking.value = false
    }
}
