package com.chartbeat.androidsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Chartbeat Android SDK's Tracker (not served by Maven Central). Chartbeat
 * reports which screen the user is on to its real-time analytics service; here there is no such
 * service, so the tracker keeps its account and the current view, and logs each view it is told of.
 * A view tracked before setup is dropped, as the real SDK does.
 */
public final class Tracker {
    private static final String TAG = "Chartbeat";

    private static String accountId;
    private static String domain;
    private static String viewId;
    private static String viewTitle;

    private Tracker() { }

    public static synchronized void setupTracker(String accountId, String domain, Context context) {
        if (accountId == null || accountId.isEmpty() || domain == null || domain.isEmpty()) {
            throw new IllegalArgumentException("Chartbeat needs an account id and a domain");
        }
        Tracker.accountId = accountId;
        Tracker.domain = domain;
    }

    public static synchronized void trackView(Context context, String viewId, String viewTitle) {
        if (accountId == null) {
            Log.w(TAG, "trackView before setupTracker: " + viewId);
            return;
        }
        Tracker.viewId = viewId;
        Tracker.viewTitle = viewTitle;
        Log.d(TAG, domain + viewId + " (" + viewTitle + ")");
    }
}
