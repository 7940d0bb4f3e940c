/*
 * Holds display text for each counter time unit, all empty by default.
 */
package com.renvevik.objects

data class CounterDisplay(
        var secondsUnits : String = "",
        var minutesUnits : String = "",
        var hoursUnits : String = "",
        var daysUnits : String = "")
