/*
 * Volley JSON listener that ignores the response. NetworkHelper.sendLog uses it for its log post.
 */
package com.renvevik.util;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener<JSONObject> {
    @Override
    public final void onResponse(JSONObject response) {
    }
}
