/*
 * Counts down to a target instant: once a second it measures the duration from the device-zone
 * clock and writes three Compose states, an under-72-hours flag, the seconds left and the
 * formatted counter parts, returning after writing zeros once the target is reached.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.renvevik.objects.CounterDisplay
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Updates the countdown states once a second until the target time is reached.
 */
suspend fun CountdownUpdater(
    deviceZoneId: ZoneId,
    targetDateTime: ZonedDateTime,
    isWithinThreeDaysState: MutableState<Boolean>,
    remainingSecondsState: MutableState<Long>,
    countdownTextState: MutableState<CounterDisplay>
) {
    while (true) {
        val now = ZonedDateTime.now(deviceZoneId)
        val duration = Duration.between(now, targetDateTime)

        // Set before the end check, so the final pass refreshes it too.
        isWithinThreeDaysState.value = duration.toHours() < 72

        // Also true after an overshoot, as the duration turns negative.
        if (duration.seconds <= 0) {
            remainingSecondsState.value = 0L
            countdownTextState.value = CounterDisplay("00", "00", "00", "0")
            return // Stop the coroutine
        }

        remainingSecondsState.value = duration.seconds

        // Split the remaining time into its display parts
        val days = (duration.toDays() + 1)
        // At 80h left, 80 % 24 shows 8; under 72h the whole count, e.g. 50, is shown.
        val hoursToDisplay = if (duration.toHours() >= 72) duration.toHours() % 24 else duration.toHours()
        val minutes = duration.toMinutes() % 60
        val seconds = duration.seconds % 60

        countdownTextState.value = CounterDisplay(
            String.format(Locale.getDefault(), "%02d", seconds),
            String.format(Locale.getDefault(), "%02d", minutes),
            String.format(Locale.getDefault(), "%02d", hoursToDisplay),
            days.toString()
        )

        delay(1000) // Wait 1 second before next update
    }
}
