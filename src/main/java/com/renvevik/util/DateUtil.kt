/*
 * Formats epoch seconds as a day.month.year date in the device time zone, and seconds as a
 * minutes:seconds duration.
 */
package com.renvevik.util

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateUtil {
    private const val FORMAT_STANDARD_DATE = "dd.MM.yyyy"
    private const val PATTERN_DURATION = "mm:ss"

    private fun parseEpochTime(epochSeconds: Long): ZonedDateTime =
            Instant.ofEpochSecond(epochSeconds)
                    .atZone(ZoneId.systemDefault())

    fun formatEpochTime(timeInSeconds: Long?): String? = timeInSeconds
            ?.let { parseEpochTime(it)
            .format(DateTimeFormatter.ofPattern(FORMAT_STANDARD_DATE)) }

    fun getDuration(seconds: Long): String {
        val defaultValue = "00:00"
        return try {
            seconds.takeIf { it > 0 }
                ?.let {
                     // Zero or negative input skips to "00:00", and ofSecondOfDay throws from
                     // 86400 upward, which the catch also turns into "00:00"; hours are dropped,
                     // so 3725 seconds (01:02:05) shows as "02:05".
                     LocalTime.ofSecondOfDay(seconds)
                        .format(DateTimeFormatter.ofPattern(PATTERN_DURATION))
                } ?: defaultValue
        } catch (ignore: Exception) {
            defaultValue
        }
    }
}
