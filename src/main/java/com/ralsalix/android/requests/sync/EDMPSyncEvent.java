package com.ralsalix.android.requests.sync;

/**
 * Periodic report of the audiences the user is in, sent every pingFrequencySec.
 */
public enum EDMPSyncEvent {
    AUDIENCE_PING
}
