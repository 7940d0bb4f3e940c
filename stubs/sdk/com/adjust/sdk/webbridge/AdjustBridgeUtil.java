package com.adjust.sdk.webbridge;

import android.webkit.WebView;

import com.adjust.sdk.AdjustSessionFailure;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Adjust's web bridge helpers: hands SDK callbacks to the page's JavaScript. */
public final class AdjustBridgeUtil {
    private AdjustBridgeUtil() { }

    /** Calls the page's [commandName] function with the failure as a JSON object. */
    public static void execSessionFailureCallbackCommand(WebView webView, String commandName,
            AdjustSessionFailure failure) {
        if (webView == null || commandName == null || failure == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("message", failure.message);
            json.put("timestamp", failure.timestamp);
            json.put("adid", failure.adid);
            json.put("willRetry", failure.willRetry);
        } catch (JSONException ignored) {
        }
        final String script = "javascript:" + commandName + "(" + json + ");";
        webView.post(() -> webView.loadUrl(script));
    }
}
