package com.ralsalix.android.requests.statistic;

/**
 * Sent when the user enters or leaves an audience whose definition has debugEnabled set.
 */
public enum EDMPStatisticEvent {
    AUDIENCE_ENTER,
    AUDIENCE_EXIT
}
