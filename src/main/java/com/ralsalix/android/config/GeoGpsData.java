package com.ralsalix.android.config;

import com.google.gson.annotations.SerializedName;

/**
 * A device position in degrees, sent as an event's geoGps. DataManagerProvider builds one only when
 * neither coordinate is 0.0.
 */
public class GeoGpsData {
    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    public GeoGpsData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
