/*
 * Volley error listener that discards every error, so a failed log upload from sendLog passes
 * silently.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError ve) {
    }
}
