package com.taboola.android.tblweb;

/** Stand-in for the Taboola SDK's web view manager (not served by Maven Central). */
public class TBLWebViewManager {
    public void openGoogleAdXClickUrl(String url) {
    }
}
