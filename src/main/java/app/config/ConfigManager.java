/*
 * Holds the remote configuration as a JSON object and answers typed lookups from it. A fetch reads
 * the publisher and a persisted unique ID from preferences, builds the request URL and hands the
 * response to ConfigResponseHandler, which caches the body in preferences; loadCachedConfig then
 * parses that cache into config. Lookups read a placement's own object first, then the
 * placementDefault object, and set valueUsed so that a later cache load no longer replaces config.
 * Errors are sent to the listeners in the shared queue from here, and the response handler
 * notifies the same queue when a config loads.
 */
package app.config;

import app.listener.ConfigCallback;
import app.prefs.AdAdapterBase;
import app.setup.LogSink;
import app.util.ArrayUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;


import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.lightnetwork.protocols.http.HttpManager;

import messaging.util.MessageUtils;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {
    public Context context;
    public JSONObject config;
    public TBLNetworkManager networkManager;
    public ConcurrentLinkedQueue listeners;
    /**
     * Set by any lookup that reaches a placement value or the placementDefault object. Once it is
     * true, loadCachedConfig leaves config unchanged, so a value already handed out is not
     * replaced afterwards.
     */
    public boolean valueUsed;

    /**
     * An empty publisher and any failure while building both throw the same message, and
     * fetchRemoteConfig passes that message on to the listeners.
     */
    public final String buildConfigUrl(String publisher, String uniqueId) throws Exception {
        try {
            if (TextUtils.isEmpty(publisher)) {
                throw new Exception("Unable to create configuration URL");
            } else {
                if (TextUtils.isEmpty(uniqueId)) {
                    uniqueId = "";
                } else if (uniqueId.length() >= 3) {
                    // The first three characters are replaced by "tci", so "abcdef" becomes
                    // "tcidef". IDs shorter than three characters are sent unchanged.
                    uniqueId = "tci" + uniqueId.substring(3);
                }

                // Each query value is URI-encoded, but publisher goes into the path exactly as
                // given.
                String sdkVersion = Uri.encode("4.0.19");
                String osVersion = Uri.encode(Build.VERSION.RELEASE);
                String appName = Uri.encode(TBLSdkDetailsHelper.getAppVersion(this.context));
                return "https://cdn.taboola.com/mobile-config/" + publisher + "/" + "confV1_0" + "/" + "taboolaConfig" + ".json" + "?ui=" + uniqueId + "&" + "appv" + "=" + appName + "&" + "sdkv" + "=" + sdkVersion + "&" + "osv" + "=" + osVersion;
            }
        } catch (Exception e) {
            throw new Exception("Unable to create configuration URL");
        }
    }

    /**
     * callback only decides whether failures are also reported through LogSink. It is passed on to
     * the response handler, where it also enables applying the loaded settings.
     */
    public final void fetchRemoteConfig(LogSink callback) {
        String publisher = AdAdapterBase.getString(this.context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);
        if (TextUtils.isEmpty(publisher)) {
            MessageUtils.logDebug("ConfigManager", "getConfigFromRemote | publisher is N/A. Will not fetch configuration.");
        } else {
            MessageUtils.logDebug("ConfigManager", "getConfigFromRemote | publisher = " + publisher);
            HttpManager httpManager = networkManager.getHttpManager();
            String uniqueId = AdAdapterBase.getString(this.context, "com.taboola.android.CONFIGURATION_UNIQUE_ID", null);
            // The ID is generated once and stored, so later fetches send the same value.
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = UUID.randomUUID().toString();
                AdAdapterBase.putString(this.context, "com.taboola.android.CONFIGURATION_UNIQUE_ID", uniqueId);
            }

            String configUrl;
            try {
                configUrl = this.buildConfigUrl(publisher, uniqueId);
            } catch (Exception e) {
                if (callback != null) {
                    LogSink.report(new SubscriptionAction(e.getMessage()));
                }
                this.notifyListenersError(e.getMessage());
                return;
            }

            MessageUtils.logDebug("ConfigManager", "getConfigFromRemote: " + configUrl);
            // The request is asynchronous, so the outcome arrives in ConfigResponseHandler and not
            // in this method.
            httpManager.get(configUrl, new ConfigResponseHandler(this, callback));
        }
    }

    /**
     * No placement is passed, so the value comes only from placementDefault. A stored "abc" fails
     * parsing, is logged, and defaultValue is returned.
     */
    public final int getIntConfig(int defaultValue, String key) {
        int retValue = defaultValue;

        try {
            retValue = Integer.valueOf(this.getConfigValue(null, key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            MessageUtils.logError("ConfigManager", "getConfigValue | error parsing int: " + e.getMessage());
        }

        return retValue;
    }

    public final long getSyncTimeout(long defaultValue) {
        long retValue = defaultValue;

        try {
            retValue = Long.parseLong(this.getConfigValue(null, "syncUnitsTimeout", String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            MessageUtils.logError("ConfigManager", "getConfigValue | error parsing long: " + e.getMessage());
        }

        return retValue;
    }

    /**
     * Lookup order starts with the placement's own object, used only when placementName is
     * non-null and that object holds a non-empty string for key. Next comes placementDefault,
     * which returns defaultValue when key is absent there. Any exception is logged and also yields
     * defaultValue.
     */
    public final String getConfigValue(String placementName, String key, String defaultValue) {
        try {
            int configKey = ConfigKeys.a(key);
            // Keys whose code from ConfigKeys matches 34 or 35 return defaultValue, and so does
            // any call made before a config exists. Neither case sets valueUsed.
            if (ArrayUtils.matches(configKey, 34) || ArrayUtils.matches(configKey, 35) || this.config == null) {
                return defaultValue;
            }

            JSONObject value;
            if (placementName != null) {
                value = this.config.optJSONObject(placementName);
                if (value != null) {
                    String explicitValue = value.optString(key, null);
                    if (!TextUtils.isEmpty(explicitValue)) {
                        this.valueUsed = true;
                        return explicitValue;
                    }
                }
            }

            value = this.config.optJSONObject("placementDefault");
            if (value != null) {
                // valueUsed is set here even when key is missing and defaultValue is what comes
                // back.
                this.valueUsed = true;
                return value.optString(key, defaultValue);
            }
        } catch (Exception e) {
            MessageUtils.logError("ConfigManager", "getConfigValue | error: " + e.getMessage());
        }

        return defaultValue;
    }

    /**
     * Boolean.parseBoolean accepts only "true", in any case. A stored "yes" or "1" therefore gives
     * false, not defaultValue.
     */
    public final boolean getBooleanConfig(String placementName, String key, boolean defaultValue) {
        return Boolean.parseBoolean(this.getConfigValue(placementName, key, String.valueOf(defaultValue)));
    }

    /**
     * config is filled only while it is still null and no value has been read. If parsing fails or
     * the taboolaConfig object is missing, config stays null and lookups keep returning defaults.
     */
    public final void loadCachedConfig() {
        if (this.valueUsed) {
            MessageUtils.logDebug("ConfigManager", "Someone already used a value from ConfigManager, not loading new configuration.");
        } else if (this.config == null) {
            String cachedConfigJson = AdAdapterBase.getString(this.context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", null);
            if (TextUtils.isEmpty(cachedConfigJson)) {
                MessageUtils.logError("ConfigManager", "Cached configuration is empty");
            } else {
                Object taboolaConfig = null;

                try {
                    JSONObject fullConfig = new JSONObject(cachedConfigJson);
                    taboolaConfig = fullConfig.optJSONObject("taboolaConfig");
                } catch (JSONException e) {
                    MessageUtils.logError("ConfigManager", "parseJson | JSONException: " + e.getMessage());
                } catch (NullPointerException e) {
                    MessageUtils.logError("ConfigManager", "parseJson | NullPointerException: " + e.getMessage());
                } catch (Exception e) {
                    MessageUtils.logError("ConfigManager", "parseJson | error: " + e.getMessage());
                }

                this.config = (JSONObject) taboolaConfig;

            }
        }
    }

    public final void notifyListenersError(String msg) {
        // The concurrent queue's iterator tolerates listeners being added or removed while the
        // loop runs.
        final Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            ConfigCallback listener = (ConfigCallback) iterator.next();
            listener.onConfigError(msg);
        }

    }

    public final void removeListener(ConfigCallback configUpdateListener) {
        this.listeners.remove(configUpdateListener);
    }

    /**
     * config is created here if needed, and after that loadCachedConfig skips loading because
     * config is no longer null. With an empty placementName the value goes under placementUnknown.
     * getConfigValue reads that object only when that exact name is passed as placementName.
     */
    public final void setConfigValue(String placementName, String key, String value) {
        try {
            if (this.config == null) {
                this.config = new JSONObject();
            }

            JSONObject existObject;
            if (!TextUtils.isEmpty(placementName)) {
                existObject = this.config.optJSONObject(placementName);
                if (existObject == null) {
                    existObject = new JSONObject();
                }

                existObject.put(key, value);
                this.config.put(placementName, existObject);
            } else {
                existObject = this.config.optJSONObject("placementUnknown");
                if (existObject == null) {
                    existObject = new JSONObject();
                }

                existObject.put(key, value);
                this.config.put("placementUnknown", existObject);
            }
        } catch (Exception e) {
            MessageUtils.logError("ConfigManager", "set | Error: " + e.getMessage());
        }

    }

    public final void setBooleanConfig(String placementName, String key, boolean value) {
        this.setConfigValue(placementName, key, String.valueOf(value));
    }

    /**
     * A fetch starts only when the new publisher is non-empty and differs from the stored one,
     * where a stored null counts as empty. The fetch gets no LogSink, so its failures reach only
     * the listeners.
     */
    public final void updatePublisher(String publisher) {
        String existingPublisher = AdAdapterBase.getString(this.context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);
        if (TextUtils.isEmpty(existingPublisher)) {
            existingPublisher = "";
        }

        if (!TextUtils.isEmpty(publisher) && !publisher.equals(existingPublisher)) {
            AdAdapterBase.putString(this.context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", publisher);
            this.fetchRemoteConfig(null);
        }

    }
}
