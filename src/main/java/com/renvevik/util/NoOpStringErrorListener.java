/*
 * Volley error listener that discards errors, so a failed reading-list post from saveArticle
 * passes silently.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpStringErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError ve) {
    }
}
