package com.renvevik.util;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class TokenJsonRequest extends JsonObjectRequest {
    public final AppContextHolder holder;

    public TokenJsonRequest(JSONObject body, AppContextHolder appContextHolder, String url, com.google.gson.internal.b listener, com.google.gson.internal.b errorListener) {
        // Method 1 is Volley's POST.
        super(1, url, body, listener, errorListener);
        this.holder = appContextHolder;
    }

    /**
     * Builds a new header map on each call, with the JSON content type and the promo token from
     * resources.
     */
    @Override
    public final Map getHeaders() {
        HashMap headers = new HashMap();
        headers.put("Content-Type", "application/json");
        headers.put("token", this.holder.context.getString(R.string.promo_token));
        return headers;
    }
}
