/*
 * Volley string listener that ignores the body, so reading-list posts need no reply handling.
 */
package com.renvevik.util;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener<String> {
    @Override
    public final void onResponse(String response) {
    }
}
