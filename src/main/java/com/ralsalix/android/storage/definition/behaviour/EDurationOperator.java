package com.ralsalix.android.storage.definition.behaviour;

/**
 * Which event timestamps count for a behaviour: ALL of them, those in the LAST durationValue
 * units, those AFTER durationMinDate, BEFORE durationMaxDate, or BETWEEN the two (bounds excluded).
 */
public enum EDurationOperator {
    ALL,
    LAST,
    AFTER,
    BEFORE,
    BETWEEN
}
