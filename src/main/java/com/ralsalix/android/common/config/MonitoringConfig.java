/*
 * Gson holder for monitoring settings read from JSON, each exposed through a read-only getter.
 */
package com.ralsalix.android.common.config;

import com.google.gson.annotations.SerializedName;

public class MonitoringConfig {

    /**
     * There are no setters: Gson fills these private fields by reflection, and keys missing from
     * the JSON leave the booleans false, sampling 0 and the rest null.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("includeDatabase")
    private boolean includeDatabase;

    @SerializedName("includeLocalStorage")
    private boolean includeLocalStorage;

    @SerializedName("includeLoggerState")
    private boolean includeLoggerState;

    @SerializedName("observedUserId")
    private String observedUserId;

    @SerializedName("sampling")
    private int sampling;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("verboseMode")
    private EMonitoringVerboseMode verboseMode;

    public String getObservedUserId() {
        return observedUserId;
    }

    public int getSampling() {
        return sampling;
    }

    public String getUuid() {
        return uuid;
    }

    public EMonitoringVerboseMode getVerboseMode() {
        return verboseMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isIncludeDatabase() {
        return includeDatabase;
    }

    public boolean isIncludeLocalStorage() {
        return includeLocalStorage;
    }

    public boolean isIncludeLoggerState() {
        return includeLoggerState;
    }
}
