package com.taboola.android.global_components.advertisingid;

/** Stand-in for the Taboola SDK's advertising id lookup (not served by Maven Central). */
public class TBLAdvertisingIdInfo {
    /** Told of the advertising id, or that there is none. */
    public interface AdvertisingIdCallback {
        void onIdRetrieved(String id);

        void onIdUnavailable();
    }
}
