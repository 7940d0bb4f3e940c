/*
 * Volley POST of a JSON body that adds two headers: a JSON content type and a token read from
 * string resources. The context is stored so the token can be read when Volley asks for headers.
 */
package com.renvevik.util;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.jalrevel.obradex.R;

public final class LogJsonRequest extends JsonObjectRequest {
    public final Context context;

    public LogJsonRequest(String url, JSONObject body, JsonResponseListener jsonResponseListener, NoOpErrorListener noOpErrorListener, Context context) {
        // Method 1 is Volley's Request.Method.POST.
        super(1, url, body, jsonResponseListener, noOpErrorListener);
        this.context = context;
    }

    @Override
    public final Map getHeaders() {
        HashMap headers = new HashMap(java.util.Collections.singletonMap("Content-Type", "application/json"));
        headers.put("token", this.context.getString(R.string.promo_token));
        return headers;
    }
}
