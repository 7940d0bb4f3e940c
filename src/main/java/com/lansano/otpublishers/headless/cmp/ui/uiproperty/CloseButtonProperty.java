/*
 * Serves two unrelated roles, chosen by the constructor and recorded in kind. Kind 0 is a plain
 * holder for a close button's settings: it pairs an ImageViewProperty with a ButtonProperty and
 * reuses the string fields under the names toString prints. Kind 1 turns a Taboola recommendations
 * JSON response into placements and items. It stamps each placement with the publisher, API key,
 * base URL and HTTP flag given at construction, and each item with the listener. Because the
 * Object-typed fields hold different types per kind, parseRecommendationsResponse works only on
 * kind 1, and the field casts in toString work only on kind 0.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLNativeListener;
import com.taboola.android.tblnative.TBLItemModel;
import com.taboola.android.tblnative.TBLPlacement;
import com.taboola.android.tblnative.TBLRecommendationItem;
import com.taboola.android.tblnative.TBLRecommendationsResponse;
import com.taboola.android.tblnative.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class CloseButtonProperty {
    public final int kind;
    public String publisherName;
    public String apiKey;
    public String overrideBaseUrl;
    public int visibility;
    /**
     * Holds a different type per kind, as do itemModelCreator, nativeListener and globalEndpoints,
     * so every cast of these fields in this class assumes the matching kind.
     */
    public Object closeIconProperty;
    public Object itemModelCreator;
    public boolean showAsLink;
    public Object nativeListener;
    public Object globalEndpoints;
    /** kind 0: the close icon's colour (TV). */
    public String imageColor;

    public CloseButtonProperty() {
        this.kind = 0;
        this.closeIconProperty = new ImageViewProperty();
        this.itemModelCreator = new ButtonProperty();
    }

    /**
     * @param publisherName             publisher name
     * @param apiKey                    API key
     * @param overrideBaseUrl           base url
     * @param originalCallbackListener  listener
     */
    public CloseButtonProperty(String publisherName, String apiKey,
                               String overrideBaseUrl, int visibility, boolean showAsLink,
                               TBLNativeListener originalCallbackListener) {
        this.kind = 1;
        this.closeIconProperty = new Ld.a_2(Boolean.TRUE);
        this.itemModelCreator = new t_2(this);
        // Read once here; its flag a is later copied into each parsed placement's useHttp setting.
        globalEndpoints = Taboola.getTBLImpl().getNativeGlobalEPs();
        this.publisherName = publisherName;
        this.overrideBaseUrl = overrideBaseUrl;
        this.visibility = visibility;
        this.nativeListener = originalCallbackListener;
        this.showAsLink = showAsLink;
        this.apiKey = apiKey;
    }

    /**
     * Sets custom_data.isAudienceExchange to the string "true" only when origin equals "network"
     * exactly, and to "false" otherwise, creating custom_data when it is absent. For example,
     * {"origin":"network"} gains {"custom_data":{"isAudienceExchange":"true"}}. If custom_data
     * exists but is not an object, the error is logged and the item is left unchanged.
     */
    public static void addAudienceExchangeFlag(CloseButtonProperty property, JSONObject item) {
        try {
            boolean isNetwork = item.has("origin") ? item.getString("origin").equals("network") : false;
            JSONObject customData;
            if (item.has("custom_data")) {
                customData = item.getJSONObject("custom_data");
            } else {
                customData = new JSONObject();
            }
            customData.put("isAudienceExchange", String.valueOf(isNetwork));
            item.put("custom_data", customData);
        } catch (Exception e) {
            L6.b.t("a",
                    "Failed to add audienceExchangeFlag, probably jsonObject attribute holds non JSONObject fields, received message "
                    + e.getLocalizedMessage(), e);
        }
    }

    public TBLRecommendationsResponse parseRecommendationsResponse(String json) {
        L6.b.q("a", "response json : " + json);
        TBLRecommendationsResponse response = new TBLRecommendationsResponse();
        HashMap<String, TBLPlacement> placements = new HashMap<>();
        Ld.a_2 parser = (Ld.a_2) this.closeIconProperty;
        Ld.b builder = parser.b_2;
        // Registers this instance's t_2 under TBLItemModel, creating the map on first use; a later
        // call overwrites the same entry.
        if (builder.d == null) {
            builder.d = new HashMap<>();
        }
        builder.d.put(TBLItemModel.class, (t_2) itemModelCreator);
        try {
            JSONObject root = new JSONObject(json);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every top-level value is read as text, so a nested placement object reaches the
                // parser as its JSON string.
                String value = root.getString(key);
                // The session key, matched ignoring case, only sets the session id and is not
                // treated as a placement.
                if (key.equalsIgnoreCase("session")) {
                    response.setSessionId(value);
                    continue;
                }
                TBLPlacement placement = (TBLPlacement) parser.a(value, TBLPlacement.class);
                placement.setPublisherName(this.publisherName);
                placement.setApikey(apiKey);
                placement.setOverrideBaseUrl(overrideBaseUrl);
                placement.setUseHttp(((com.taboola.android.tblnative.e_2) globalEndpoints).a);
                ArrayList<TBLRecommendationItem> items = new ArrayList<>();
                // Each item model is wrapped, linked back to its placement and given the listener,
                // keeping the models' order.
                for (TBLItemModel model : placement.getItemModels()) {
                    TBLRecommendationItem item = new TBLRecommendationItem(model);
                    item.setPlacement(placement);
                    item.setTBLNativeListener((TBLNativeListener) nativeListener);
                    items.add(item);
                }
                placement.setRecommendationItems(items);
                placements.put(key, placement);
            }
            response.setPlacementsMap(placements);
            return response;
        } catch (Exception e) {
            L6.b.s("a",
                    "TBLRecommendationsResponse - Failed to get value of specific key error message "
                    + e.getLocalizedMessage());
            return response;
        }
    }

    /** kind 0: the text close button (a ButtonProperty) under the name the parser reads it by. */
    public Object getRecommendationListener() {
        return itemModelCreator;
    }

    public boolean isShowAsLink() {
        return showAsLink;
    }

    @Override
    public String toString() {
        final StringBuilder sb;
        // Kind 0 prints the reused fields under their close-button meanings, e.g. publisherName as
        // textColor and globalEndpoints as closeButtonColor; kind 1 falls back to Object.toString.
        switch (this.kind) {
            case 0:
                sb = new StringBuilder();
                sb.append("CloseButtonProperty{textColor='");
                sb.append(this.publisherName);
                sb.append('\'');
                sb.append(", text='");
                sb.append(this.apiKey);
                sb.append('\'');
                sb.append(", showText='");
                sb.append(this.overrideBaseUrl);
                sb.append('\'');
                sb.append(", showCloseButton='");
                sb.append((String) this.nativeListener);
                sb.append('\'');
                sb.append(", visibility='");
                sb.append(this.visibility);
                sb.append('\'');
                sb.append(", showAsLink='");
                sb.append(this.showAsLink);
                sb.append('\'');
                sb.append(", closeIconProperty='");
                sb.append((ImageViewProperty) this.closeIconProperty);
                sb.append('\'');
                sb.append(", closeButtonColor='");
                sb.append((String) this.globalEndpoints);
                sb.append('\'');
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
