package com.ralsalix.android.requests.telemetry;

/**
 * Telemetry actions. GEO_ASK_PERMISSION reports the location permission result once.
 */
public enum EDMPTelemetryAction {
    GEO_ASK_PERMISSION
}
