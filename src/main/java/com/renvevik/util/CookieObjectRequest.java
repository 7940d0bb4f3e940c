/*
 * Sends a Volley JSON request whose headers carry a Cookie built from the SSO token and the stored
 * device id, plus a JSON Content-Type.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.renvevik.controller.UserPreferences;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public final class CookieObjectRequest extends JsonObjectRequest {

    public CookieObjectRequest(int method, String url, JSONObject jsonRequest,  Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }


    @Override
    public final Map getHeaders() {
        // The map is built fresh on each call, so login state is read again every time headers are
        // requested.
        Map headers = new HashMap();

        String userJsonString = Utils.getSsoTokenCookie();
        String anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId");

        if (UserPreferences.getInstance().isLoggedIn() && !StringUtils.isEmpty(userJsonString)) {
            // For example, token abc and id d1 give sso_token=abc;anonymousId=d1, with no space
            // after the semicolon; a null or empty token falls to the anonymous form.
            headers.put("Cookie", "sso_token=" + userJsonString + ";anonymousId=" + anonymousId);
        } else {
            headers.put("Cookie", "anonymousId=" + anonymousId);
        }
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
