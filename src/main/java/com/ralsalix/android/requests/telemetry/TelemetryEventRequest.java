/*
 * Request body for one telemetry action. Gson writes the event constant by name and writes
 * properties as a JSON object with string keys and values.
 */
package com.ralsalix.android.requests.telemetry;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One telemetry action with free-form string properties, such as geoPermissionResult.
 */
public class TelemetryEventRequest {
    @SerializedName("event")
    EDMPTelemetryAction event;

    @SerializedName("userId")
    String userId;

    @SerializedName("providerId")
    String providerId;

    /**
     * Each key becomes a JSON member name. The map is stored without copying, so later changes to
     * it are serialized too.
     */
    @SerializedName("properties")
    Map<String, String> properties;

    public TelemetryEventRequest(EDMPTelemetryAction event, String userId, String providerId,
                                 Map<String, String> properties) {
        this.event = event;
        this.userId = userId;
        this.providerId = providerId;
        this.properties = properties;
    }
}
