package com.renvevik.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.dispatch.ActionDispatcher;
import com.renvevik.controller.AppState;

import org.json.JSONObject;

/**
 * Follows 301, 302 and 303 replies by re-sending the same method and body to the Location header;
 * any other failure is handed to the listener as a null response.
 */
public final class RedirectErrorListener implements Response.ErrorListener {
    public final JsonObjectRequest[] requests;
    public final int method;
    public final JSONObject body;
    public final ActionDispatcher listener;

    public RedirectErrorListener(JsonObjectRequest[] requests, int method, JSONObject body, ActionDispatcher actionDispatcher) {
        this.requests = requests;
        this.method = method;
        this.body = body;
        this.listener = actionDispatcher;
    }

    @Override
    public final void onErrorResponse(VolleyError ve) {
        final JsonObjectRequest[] jsonObjectRequests = this.requests;
        try {
            // Errors with no network response end in the catch.
            NetworkResponse networkResponse = ve.networkResponse;
            int statusCode = networkResponse.statusCode;
            if (301 == statusCode || statusCode == 302 || statusCode == 303) {
                String location = networkResponse.headers.get("Location");
                // Follow the redirect and keep the new request in the shared holder
                JsonObjectRequest jsonObjectRequest = jsonObjectRequests[0] = new JsonObjectRequest(this.method, location, this.body, (com.android.volley.Response.Listener) this.listener, this);
                AppState.instance.requestQueue.add(jsonObjectRequest);
                return;
            }
        } catch (Exception ignored) {}
        // Any other failure reaches the listener as no data, which dismisses the progress dialog
        // and lets the gallery offer its retry.
        this.listener.onResponse(null);
    }
}
