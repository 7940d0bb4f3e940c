/*
 * Gson holder for the SDK configuration response. It carries flags for geolocation, DFP activation
 * and data collection, lists of field extractions and provider exclusions, nested monitoring and
 * provider-SDK settings, a uuid and a ping interval in seconds. Every field is read-only through
 * its getter and set only by Gson.
 */
package com.ralsalix.android.requests.config;

import com.ralsalix.android.common.config.MonitoringConfig;
import com.ralsalix.android.config.ActivationConfig;
import com.ralsalix.android.config.FieldExtractionConfig;
import com.ralsalix.android.config.ProviderExclusion;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {
    /**
     * Unlike the current-page holders, the two lists here have no default, so they are null when
     * their keys are missing and callers must check before iterating.
     */
    @SerializedName("fieldExtractions")
    private List<FieldExtractionConfig> fieldExtractions;

    @SerializedName("geoLocationAskPermission")
    private boolean geoLocationAskPermission;

    @SerializedName("geoLocationEnabled")
    private boolean geoLocationEnabled;

    /**
     * The Java field keeps the "is" prefix of its JSON key, which is why the getter is
     * isDFPActivationEnabled.
     */
    @SerializedName("isDFPActivationEnabled")
    private boolean isDFPActivationEnabled;

    @SerializedName("isDataCollectionEnabled")
    private boolean isDataCollectionEnabled;

    @SerializedName("providerExclusions")
    private List<ProviderExclusion> providerExclusions;

    @SerializedName("providerMonitoring")
    private MonitoringConfig providerMonitoring;

    @SerializedName("providerSdk")
    private ActivationConfig providerSdk;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Stays 0 when the response omits the key; the initializer takes effect because Gson builds
     * the object through the implicit no-argument constructor.
     */
    @SerializedName("pingFrequencySec")
    private long pingFrequencySec = 0L;

    /**
     * The two geolocation getters use the flag name itself, with no get or is prefix.
     */
    public boolean geoLocationAskPermission() {
        return geoLocationAskPermission;
    }

    public boolean geoLocationEnabled() {
        return geoLocationEnabled;
    }

    public List<FieldExtractionConfig> getFieldExtractions() {
        return fieldExtractions;
    }

    public long getPingFrequencySec() {
        return pingFrequencySec;
    }

    public List<ProviderExclusion> getProviderExclusions() {
        return providerExclusions;
    }

    public MonitoringConfig getProviderMonitoring() {
        return providerMonitoring;
    }

    public ActivationConfig getProviderSdk() {
        return providerSdk;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDFPActivationEnabled() {
        return isDFPActivationEnabled;
    }

    public boolean isDataCollectionEnabled() {
        return isDataCollectionEnabled;
    }
}
