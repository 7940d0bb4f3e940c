package com.adjust.sdk.webbridge;

import android.webkit.WebView;

/**
 * Stand-in for Adjust's web bridge (adjust-android-webbridge, not in this build's libraries): the
 * WebView whose page talks to the Adjust SDK.
 */
public class AdjustBridgeInstance {
    public WebView webView;

    public AdjustBridgeInstance() { }

    public AdjustBridgeInstance(WebView webView) {
        this.webView = webView;
    }
}
