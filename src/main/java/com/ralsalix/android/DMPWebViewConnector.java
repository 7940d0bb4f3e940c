/*
 * Connects a WebView's JavaScript with the native app. The page pushes a user id and definition
 * ids through `sendDataToDmpNativeSdk`, and the app reads them back as ad-targeting key-values.
 * The app queues ad campaign ids, which the page drains as one comma-separated string.
 * `getSdkMetaData` gives the page JSON describing the SDK and client credentials. Monitoring is
 * built from a user state backed by shared preferences.
 */
package com.ralsalix.android;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.ralsalix.android.common.Monitoring;
import com.ralsalix.android.common.UserState;
import com.ralsalix.android.structs.SdkMetaData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DMPWebViewConnector {
    public static final String CONNECTOR_NAME = "DMPWebViewConnector";

    private int errorCounter = 0;
    private String userId = "";
    private String definitionIds = "";
    private final List<String> adCampaignIds = new ArrayList<>();

    private final SdkMetaData sdkMetaData;
    private final Monitoring monitoring;

    public DMPWebViewConnector(Context context, String clientKey, String clientSecret) {
        final UserState userState = new UserState(SharedPreferencesBuilder.getSharedPreferences(context));
        monitoring = new Monitoring(userState, clientKey);
        sdkMetaData = new SdkMetaData("ANDROID DMP WEB CONNECTOR SDK", monitoring.getBuildNumber(), clientKey, clientSecret);
    }

    public synchronized void addAdCampaignId(String adCampaignId) {
        adCampaignIds.add(adCampaignId);
    }

    public synchronized void clearAdCampaignIds() {
        adCampaignIds.clear();
    }

    @JavascriptInterface
    public synchronized String getAdCampaignIds() {
        // Copies and then clears, so each id is handed out once. For example, [a, b] returns
        // "a,b", and a second call returns "" until new ids are added.
        final List<String> adCampaignIds = new ArrayList<>(this.adCampaignIds);
        clearAdCampaignIds();
        StringBuilder stringBuilder = new StringBuilder();
        for (Iterator<String> it = adCampaignIds.iterator(); it.hasNext(); ) {
            stringBuilder.append(it.next());
            if (it.hasNext()) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Both "dxu" and "permutive" carry the same user id. All values stay empty strings until the
     * page has sent data.
     */
    public Map<String, String> getCustomAdTargeting() {
        final Map<String, String> customAdTargeting = new HashMap<>();
        customAdTargeting.put("dxu", userId);
        customAdTargeting.put("permutive", userId);
        customAdTargeting.put("dxseg", definitionIds);
        return customAdTargeting;
    }

    @JavascriptInterface
    public String getSdkMetaData() {
        final Gson gson = new Gson();
        return gson.toJsonTree(sdkMetaData).toString();
    }

    @JavascriptInterface
    public void sendDataToDmpNativeSdk(String userId, String definitionIds) {
        this.userId  = userId == null ? "" : userId;
        this.definitionIds = definitionIds == null ? "" : definitionIds;
        // A call with either value empty counts as an error. Non-empty calls do not reset the
        // counter, so ten empty calls in total, not necessarily consecutive, trigger one report
        // and restart the count.
        if (this.userId.isEmpty() || this.definitionIds.isEmpty()) {
            this.errorCounter++;
        }
        if (this.errorCounter > 9) {
            this.errorCounter = 0;
            monitoring.complete("[DMPWebViewConnector error] Data always empty! userId: " + this.userId  + "; definitionIds: " + this.definitionIds);
        }
    }
}
