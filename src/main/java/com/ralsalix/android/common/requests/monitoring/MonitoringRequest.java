package com.ralsalix.android.common.requests.monitoring;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error report body: the logged messages, oldest first.
 */
public class MonitoringRequest {
    @SerializedName("logs")
    private final List<String> logs;

    public MonitoringRequest(List<String> logs) {
        this.logs = logs;
    }
}
