package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for play-services-analytics' Tracker. A hit is the measurement-protocol parameter map
 * a HitBuilder makes; the tracker adds its property id and current screen name to it, as the real
 * one does. There is no analytics service here, so the finished hit is logged instead of sent.
 */
public class Tracker {
    private static final String TAG = "GAv4";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("&tid", trackingId);
        if (screenName != null) hit.put("&cd", screenName);
        hit.putAll(params);
        Log.d(TAG, "hit " + hit);
    }
}
