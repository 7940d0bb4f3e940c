/*
 * Request body for the periodic audience ping. Gson writes each field under its SerializedName key
 * and writes the event constant by name.
 */
package com.ralsalix.android.requests.sync;

import com.ralsalix.android.structs.SdkMetaData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Periodic ping with the definition ids the user is in at that moment.
 */
public class SyncEventRequest {
    @SerializedName("event")
    EDMPSyncEvent event;

    @SerializedName("userId")
    String userId;

    @SerializedName("providerId")
    String providerId;

    /**
     * Sent as given; an empty list is written as an empty JSON array.
     */
    @SerializedName("definitionIds")
    List<String> definitionIds;

    @SerializedName("srcMeta")
    SdkMetaData srcMeta;

    /**
     * Stores references only, so any change to the list after construction shows up when the
     * object is serialized later.
     */
    public SyncEventRequest(EDMPSyncEvent event, String userId, String providerId,
                            List<String> definitionIds, SdkMetaData srcMeta) {
        this.event = event;
        this.userId = userId;
        this.providerId = providerId;
        this.definitionIds = definitionIds;
        this.srcMeta = srcMeta;
    }
}
