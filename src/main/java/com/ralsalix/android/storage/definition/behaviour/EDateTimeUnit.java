package com.ralsalix.android.storage.definition.behaviour;

/**
 * Unit of a LAST duration window: the window starts durationValue units before now.
 */
public enum EDateTimeUnit {
    HOURS,
    DAYS,
    WEEKS,
    MONTHS
}
