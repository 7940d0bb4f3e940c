package com.ralsalix.android.config;

/**
 * A circle around a point in degrees, with the radius in meters, read from an IN_GEO_RADIUS
 * condition's values. A 0 in any part means unset, and nothing lies inside it.
 */
public class GeoRadius {
    private final double latitude;
    private final double longitude;
    private final int radius;

    public GeoRadius(double latitude, double longitude, int radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }
}
