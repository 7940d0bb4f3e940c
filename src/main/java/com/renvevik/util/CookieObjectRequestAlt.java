/*
 * Sends a Volley JSON request with the same Cookie header rules as CookieObjectRequest, but adds
 * no Content-Type entry of its own.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.renvevik.controller.UserPreferences;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public final class CookieObjectRequestAlt extends JsonObjectRequest {

    public CookieObjectRequestAlt(int method, String url, JSONObject jsonRequest,  Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

    }

    @Override
    public final Map getHeaders() {
        // A fresh map on each call keeps login changes visible to later requests.
        Map headers = new HashMap();

        String userJsonString = Utils.getSsoTokenCookie();
        String anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId");

        // The token form needs both conditions: a logged-in user with a null or empty token, or a
        // logged-out user with a token, sends only anonymousId=<id>.
        if (UserPreferences.getInstance().isLoggedIn() && !StringUtils.isEmpty(userJsonString)) {
            headers.put("Cookie", "sso_token=" + userJsonString + ";anonymousId=" + anonymousId);
        } else {
            headers.put("Cookie", "anonymousId=" + anonymousId);
        }

        return headers;
    }
}
