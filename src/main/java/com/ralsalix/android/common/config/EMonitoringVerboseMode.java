package com.ralsalix.android.common.config;

/**
 * Lowest level that the monitoring logger passes: ALL is INFO, WARNINGS is WARNING, ERRORS is
 * SEVERE.
 */
public enum EMonitoringVerboseMode {
    ALL,
    WARNINGS,
    ERRORS
}
