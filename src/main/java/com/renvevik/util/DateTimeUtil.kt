package com.renvevik.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DateTimeUtil {
    private const val PATTERN_PARSE_DATE = "yyyy/MM/dd HH:mm"
    private const val PATTERN_SHORT_TIME = "H:mm"
    private const val PATTERN_DURATION = "mm:ss"
    private const val PATTERN_STANDARD_DATE = "dd.MM.yyyy"

    /**
     * Format epoch time.
     *
     * @param timeInSeconds Epoch time in second
     * @return Formatted epoch time.
     */
    fun formatEpochTime(timeInSeconds: Long?): String? {
        val formatterStandardDate: DateTimeFormatter = DateTimeFormatter.ofPattern(PATTERN_STANDARD_DATE)
        // Null input returns null. Uses the device time zone, so the same seconds can show a
        // different day on another device.
        return timeInSeconds?.let { Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).format(formatterStandardDate) }
    }

    /**
     * Format seconds in time duration.
     *
     * @param seconds Time in seconds
     * @return Formatted time duration.
     */
    fun getDuration(seconds: Long): String {
        val defaultValue = "00:00"
        if (seconds <= 0) {
            return defaultValue
        }
        // ofSecondOfDay throws for 86400 or more. The pattern drops hours, so 3725 seconds give
        // "02:05".
        return LocalTime.ofSecondOfDay(seconds).format(DateTimeFormatter.ofPattern(PATTERN_DURATION))
    }

    /**
     * Format epoch time in milliseconds to LocalDateTime.
     *
     * @return LocalDateTime
     */
    fun getLocalDateTime(epochMillis:Long): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
    }

    /**
     * Parse an ISO date-time string to LocalDateTime.
     *
     * @return LocalDateTime, or null if the string can't be parsed
     */
    fun getLocalDateTime(dateTime:String):LocalDateTime? {
        // Expects the ISO local form, so text with an offset or zone suffix fails and returns
        // null.
        return try {
            LocalDateTime.parse(dateTime)
        } catch (ignored:Exception) {
            null
        }
    }

    /**
     * Get hours and minutes string from format date parameter.
     *
     * @param dateString String for parsing
     * @return The value of hours and minutes.
     */
    fun getTimeString(dateString: String): String {
        val defaultFormatter = DateTimeFormatter.ofPattern(PATTERN_PARSE_DATE)
        // Throws DateTimeParseException when the text does not match the pattern.
        val localDateTime = LocalDateTime.parse(dateString, defaultFormatter)
        // "H" has no leading zero, so 09:05 becomes "9:05".
        val formatterTime = DateTimeFormatter.ofPattern(PATTERN_SHORT_TIME)
        return localDateTime.format(formatterTime)
    }
}
