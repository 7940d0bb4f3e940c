/*
 * Volley POST of a JSON body whose headers set a JSON content type and a token from string
 * resources. The token is read through the holder's context each time Volley asks for headers.
 */
package com.renvevik.util;

import com.android.volley.toolbox.JsonObjectRequest;
import com.jalrevel.obradex.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class TokenJsonRequest extends JsonObjectRequest {
    public final AppContextHolder holder;

    public TokenJsonRequest(JSONObject body, AppContextHolder appContextHolder, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // Method 1 is Volley's Request.Method.POST.
        super(1, url, body, listener, errorListener);
        this.holder = appContextHolder;
    }

    @Override
    public final Map getHeaders() {
        HashMap headers = new HashMap();
        headers.put("Content-Type", "application/json");
        headers.put("token", this.holder.getContext().getString(R.string.promo_token));
        return headers;
    }
}
