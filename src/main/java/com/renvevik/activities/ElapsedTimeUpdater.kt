/*
 * Drives the audio progress and time labels while audio plays. It reads the start position once,
 * then every 250 ms projects progress from wall-clock time and playback speed, and writes the
 * progress, elapsed text and remaining text back to the activity.
 */
package com.renvevik.activities

import android.text.format.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.ElapsedTimeUpdater(activity: NewMainActivity) {

    // When audio is paused or seeking, progress is left as it is; the caller restarts this
    // function when those flags or the start position change.
    if(!(activity.isAudioPlaying.value) || (activity.isAudioSeeking.value)){
        return
    }

    val startTimeNano = System.currentTimeMillis()
    val progressSoFarMs = (activity.audioStartPosition.value).toFloat()
    while (isActive) {
        val elapsedTimeMs = System.currentTimeMillis() - startTimeNano
        // Example: a start of 10000 ms at speed 1.5 with 2000 ms elapsed gives 13000 ms, which is
        // then clamped to 0..audioDuration.
        val newProgressMs =
            (progressSoFarMs + ((activity.playbackSpeed.value) * elapsedTimeMs)).coerceIn(
                0f,
                activity.audioDuration.value)
        activity.audioProgress.floatValue = newProgressMs

        activity.elapsedTimeText.value =
            DateUtils.formatElapsedTime((activity.audioProgress.floatValue / 1000f).toLong())
        activity.remainingTimeText.value =
            "-".plus(
                DateUtils.formatElapsedTime(
                    ((activity.audioDuration.value - activity.audioProgress.floatValue) / 1000f).toLong()
                )
            )

        delay(250)
    }
}
