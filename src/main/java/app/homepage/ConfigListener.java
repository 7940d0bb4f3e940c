/*
 * Bridges the config manager's callbacks into a HomePageConfig. On error it forwards the message
 * and unregisters. On ready it unregisters first, takes the homePage object and cache TTL from the
 * manager's remote config, and checks the subsection text colors. It then marks the config ready
 * and notifies its listeners. HomePageConfig's constructor registers the listener, and each
 * callback removes it, so it handles one outcome.
 */
package app.homepage;

import app.config.ConfigManager;
import app.consent.GlobalOptOutUtils;

import callback.ConfigCallback;

import graphics.Geometry;

import messaging.util.MessageUtils;

import org.json.JSONObject;

public final class ConfigListener implements ConfigCallback {
    public final HomePageConfig config;
    public final ConfigManager manager;

    public ConfigListener(HomePageConfig homePageConfig, ConfigManager configManager) {
        this.config = homePageConfig;
        this.manager = configManager;
    }

    @Override
    public final void onError(String str) {
        this.config.notifyError(str);
        this.manager.removeListener(this);
    }

    @Override
    public final void onReady() {
        MessageUtils.logDebug("c", "Config manager is ready, we can retrieve config from cache.");
        ConfigManager configManager = this.manager;
        // Removed before any work, so a later callback from the manager cannot reach this listener
        // again.
        configManager.removeListener(this);
        HomePageConfig homePageConfig = this.config;
        homePageConfig.getClass();
        JSONObject remoteConfig = configManager.remoteConfig;
        if (remoteConfig != null) {
            // If optJSONObject throws, homePage is set to null, which later sends notifyReady down
            // its error path.
            JSONObject jSONObject = null;
            try {
                jSONObject = remoteConfig.optJSONObject("homePage");
            } catch (Exception e) {
                MessageUtils.logError("c", "remoteConfig | " + e.getMessage());
            }
            homePageConfig.homePage = jSONObject;
            // optInt keeps the current TTL (60 by default) when the property is absent or not
            // numeric.
            homePageConfig.cacheTtl = remoteConfig.optInt(GlobalOptOutUtils.getPropertyName(38), homePageConfig.cacheTtl);
        }
        // Reads the field rather than a local, so when remoteConfig is null a homePage set earlier
        // still has its colors checked.
        JSONObject jSONObject2 = homePageConfig.homePage;
        if (jSONObject2 != null && jSONObject2.has("colorConfig")) {
            JSONObject optJSONObject = jSONObject2.optJSONObject("colorConfig");
            if (optJSONObject == null || !optJSONObject.has("subSectionText")) {
                MessageUtils.logWarning("c", "No color configuration available on the config");
            } else {
                // The parsed colors are not stored; a malformed value only logs an error and does
                // not stop the ready notification below.
                try {
                    JSONObject jSONObject3 = optJSONObject.getJSONObject("subSectionText");
                    Geometry.parseColor(jSONObject3.optString("subSectionTextDefaultColor"));
                    com.lansano.otpublishers.headless.Internal.Helper.c_2.O(jSONObject3.optJSONObject("light"));
                    com.lansano.otpublishers.headless.Internal.Helper.c_2.O(jSONObject3.optJSONObject("dark"));
                } catch (Exception e2) {
                    MessageUtils.logError("c", e2.getLocalizedMessage());
                }
            }
        }
        // ready is set before notifyReady, so listeners already see it as true, and it is set even
        // when homePage is null.
        homePageConfig.ready = true;
        homePageConfig.notifyReady();
    }
}
