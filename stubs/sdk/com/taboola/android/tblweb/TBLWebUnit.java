package com.taboola.android.tblweb;

/** Stand-in for the Taboola SDK's web unit (not served by Maven Central). */
public class TBLWebUnit {
    public static final String TAG = "TBLWebUnit";

    private final TBLWebViewManager webViewManager = new TBLWebViewManager();

    public TBLWebViewManager getWebViewManager() {
        return webViewManager;
    }

    public void sendABTestEvents(Object events) {
    }
}
