/*
 * Request body for an audience statistic, which Gson serializes. Each field is written under its
 * SerializedName key, so renaming a Java field does not change the JSON, and the event constant is
 * written by name.
 */
package com.ralsalix.android.requests.statistic;

import com.ralsalix.android.structs.SdkMetaData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Audience enter or exit report for one definition, with the ids the user was in before.
 */
public class StatisticEventRequest {
    @SerializedName("event")
    EDMPStatisticEvent event;

    @SerializedName("userId")
    String userId;

    @SerializedName("providerId")
    String providerId;

    @SerializedName("ruleId")
    String ruleId;

    @SerializedName("definitionIds")
    List<String> definitionIds;

    /**
     * Serialized as a nested object built from SdkMetaData's own fields.
     */
    @SerializedName("srcMeta")
    SdkMetaData srcMeta;

    /**
     * Stores each argument as given, without copying the list or checking for null. With Gson's
     * default settings, a null field is left out of the JSON.
     */
    public StatisticEventRequest(EDMPStatisticEvent event, String userId, String providerId,
                                 String ruleId, List<String> definitionIds, SdkMetaData srcMeta) {
        this.event = event;
        this.userId = userId;
        this.providerId = providerId;
        this.ruleId = ruleId;
        this.definitionIds = definitionIds;
        this.srcMeta = srcMeta;
    }
}
