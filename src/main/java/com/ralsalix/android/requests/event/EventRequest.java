/*
 * Gson-serialized body for sending one event. It holds the event kind, the user, provider and
 * device ids, a dxf value, page properties, SDK metadata and a GPS fix. The constructor takes
 * every field, and the getters for page data read through to the EventRequestProperties instance
 * instead of keeping their own copies.
 */
package com.ralsalix.android.requests.event;

import com.ralsalix.android.config.GeoGpsData;
import com.ralsalix.android.structs.SdkMetaData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventRequest {

    /**
     * Fields are package-private, so code in this package can read them directly, and Gson writes
     * them under the names in the annotations.
     */
    @SerializedName("event")
    EDMPEvent event;

    @SerializedName("userId")
    String userId;

    @SerializedName("providerId")
    String providerId;

    @SerializedName("dxf")
    String dxf;

    @SerializedName("deviceId")
    String deviceId;

    @SerializedName("properties")
    EventRequestProperties properties;

    @SerializedName("srcMeta")
    SdkMetaData srcMeta;

    @SerializedName("geoGps")
    GeoGpsData geoGps;

    public EventRequest(EDMPEvent event, String userId, String providerId,
                        String dxf, String deviceId, EventRequestProperties properties,
                        SdkMetaData srcMeta, GeoGpsData geoGps) {
        this.event = event;
        this.userId = userId;
        this.providerId = providerId;
        this.dxf = dxf;
        this.deviceId = deviceId;
        this.properties = properties;
        this.srcMeta = srcMeta;
        this.geoGps = geoGps;
    }

    /**
     * This getter and the other property getters throw NullPointerException when properties is
     * null; getGeoGps never touches properties.
     */
    public String getAuthor() {
        return this.properties.getAuthor();
    }

    public String getCategory() {
        return this.properties.getCategory();
    }

    public String getDescription() {
        return this.properties.getDescription();
    }

    public String getDomain() {
        return this.properties.getDomain();
    }

    public GeoGpsData getGeoGps() {
        return geoGps;
    }

    public List<String> getTags() {
        return this.properties.getTags();
    }

    public String getTitle() {
        return this.properties.getTitle();
    }

    public String getUrl() {
        return this.properties.getUrl();
    }
}
