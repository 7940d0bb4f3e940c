/*
 * Volley POST that sends a reading-list action as URL-encoded form fields. The Cookie header
 * always carries the device's anonymous id, and also the SSO token when the user is logged in and
 * a token exists. The form carries the user, article and operation, an optional alert type and
 * three fixed fields.
 */
package com.renvevik.util;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import com.renvevik.controller.UserPreferences;
import org.apache.commons.lang3.StringUtils;

public final class ReadingListRequest extends StringRequest {
    public final String userId;
    public final String articleId;
    public final String operation;
    public final String alertType;

    public ReadingListRequest(String url, StringResponseListener stringResponseListener, NoOpStringErrorListener noOpStringErrorListener, String userId, String articleId, String operation, String alertType) {
        // Method 1 is POST, so Volley sends getParams as the body.
        super(1, url, stringResponseListener, noOpStringErrorListener);
        this.userId = userId;
        this.articleId = articleId;
        this.operation = operation;
        this.alertType = alertType;
    }

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public final Map getHeaders() {
        HashMap headers = new HashMap();
        String ssoToken = Utils.getSsoTokenCookie();
        String anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId");
        // If the user is logged in but the token is null or empty, only the anonymous-id cookie is
        // sent.
        if (UserPreferences.getInstance().isLoggedIn() && !StringUtils.isEmpty(ssoToken)) {
            // For example, token "abc" and device "d1" give "sso_token=abc;anonymousId=d1".
            headers.put("Cookie", "sso_token=" + ssoToken + ";anonymousId=" + anonymousId);
            return headers;
        }
        headers.put("Cookie", "anonymousId=" + anonymousId);
        return headers;
    }

    @Override
    public final Map getParams() {
        HashMap params = new HashMap();
        params.put("userId", this.userId);
        params.put("articleId", this.articleId);
        params.put("operation", this.operation);
        String alertType = this.alertType;
        // A null alertType is left out of the form rather than sent as an empty value.
        if (alertType != null) {
            params.put("alertType", alertType);
        }
        params.put("readingListId", "Obradex.Feed.PersonalArea.ReadinglistAsJSON");
        params.put("update", "true");
        params.put("pq", "reading_pq");
        return params;
    }
}
