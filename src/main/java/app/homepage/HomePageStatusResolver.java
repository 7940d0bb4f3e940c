/*
 * Works out an integer home-page status once the config is ready, and sizes a cache only when that
 * status is positive and the kill switch is off. The status is 2 when debug flag 0 is set.
 * Otherwise, unless 0 was stored earlier, the status comes from homePage's homePageStatus or from
 * the first conditionalOverride entry that matches this SDK version and package. The resolver
 * removes itself from the config's queue on either callback, so it acts at most once per
 * registration.
 */
package app.homepage;

import android.text.TextUtils;
import android.util.LruCache;

import app.misc.CacheSizeCalculator;

import callback.ConfigCallback;

import com.taboola.android.ITBLImpl;
import com.taboola.android.Taboola;

import holder.ValueHolder;

import java.util.HashSet;

import messaging.util.MessageUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomePageStatusResolver implements ConfigCallback {
    public final ValueHolder target;
    public final HomePageConfig config;

    public HomePageStatusResolver(ValueHolder target, HomePageConfig homePageConfig) {
        this.target = target;
        this.config = homePageConfig;
    }

    @Override
    public final void onError(String str) {
        this.config.listeners.remove(this);
    }

    @Override
    public final void onReady() {
        Object next;
        MessageUtils.logDebug("i", "Config manager is ready, we can retrieve config from cache.");
        this.config.listeners.remove(this);
        // The status is read and stored on the config held in target, while this.config only
        // supplies the listener queue.
        HomePageConfig homePageConfig = (HomePageConfig) this.target.value;
        homePageConfig.getClass();
        ITBLImpl iTBLImpl = Taboola.getTBLImpl();
        if (iTBLImpl.getMonitorHelper().a(11) != null) {
            throw new ClassCastException();
        }
        HashSet debugFlags = iTBLImpl.getDebugController().a;
        // i starts at 0, so when status is already 0 the lookup is skipped and the check below
        // returns without sizing a cache.
        int i = 0;
        if (debugFlags.contains(0)) {
            i = 2;
        } else if (homePageConfig.status != 0) {
            JSONObject jSONObject = homePageConfig.homePage;
            if (jSONObject == null) {
                // -1 marks a missing homePage.
                i = -1;
            } else {
                // A matching conditional override replaces the default status
                statusLookup:
                {
                    if (homePageConfig.homePage.opt("conditionalOverride") != null) {
                        JSONArray optJSONArray = homePageConfig.homePage.optJSONArray("conditionalOverride");
                        if (optJSONArray != null && optJSONArray.length() != 0) {
                            // Entries are tried in order and the first match wins; an entry that
                            // is not a JSON object throws, is logged and skipped.
                            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                try {
                                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                                    String optString = jSONObject2.optString("sdkv");
                                    String optString2 = jSONObject2.optString("appid");
                                    boolean isEmpty = TextUtils.isEmpty(optString2);
                                    String str = homePageConfig.packageName;
                                    boolean z = false;
                                    // When sdkv and appid are both set, both must match; when only
                                    // one is set, that one decides; when neither is set, the entry
                                    // never matches. For example, {appid: pkg} matches any SDK
                                    // version, while {sdkv: "4.0.19", appid: other} does not
                                    // match.
                                    if (!isEmpty && !TextUtils.isEmpty(optString)) {
                                        if (optString.equals("4.0.19") && optString2.equals(str)) {
                                            z = true;
                                        } else {
                                            z = false;
                                        }
                                    } else if (!TextUtils.isEmpty(optString2)) {
                                        z = optString2.equals(str);
                                    } else if (!TextUtils.isEmpty(optString)) {
                                        z = optString.equals("4.0.19");
                                    }
                                    if (z) {
                                        MessageUtils.logDebug("c", "Found matching condition, override default state");
                                        // A matching entry without homePageStatus yields null,
                                        // which becomes -1 below rather than falling back to the
                                        // default status.
                                        next = jSONObject2.opt("homePageStatus");
                                        break statusLookup;
                                    }
                                } catch (Throwable th) {
                                    MessageUtils.logWarning("c", "Unable to get conditional checking next one");
                                }
                            }
                            // Reached only when no entry matched, and then the top-level
                            // homePageStatus is used.
                            MessageUtils.logDebug("c", "unable to get conditional, returning default status");
                            next = homePageConfig.homePage.opt("homePageStatus");
                        } else {
                            MessageUtils.logWarning("c", "Conditionals are empty, returning default status");
                            next = homePageConfig.homePage.opt("homePageStatus");
                        }
                    } else {
                        MessageUtils.logDebug("c", "unable to get conditional, returning default status");
                        next = homePageConfig.homePage.opt("homePageStatus");
                    }
                }
                // "3" and 3 both give 3, while "x", a boolean or an absent value give -1.
                if (next != null) {
                    if (next instanceof String) {
                        try {
                            i = Integer.parseInt((String) next);
                        } catch (Throwable th2) {
                            i = -1;
                        }
                    } else if (next instanceof Integer) {
                        i = ((Integer) next).intValue();
                    } else {
                        i = -1;
                    }
                } else {
                    i = -1;
                }
                // Only a status of 0 is remembered, so later resolutions skip the lookup; any
                // other value is recomputed each time.
                if (i == 0) {
                    homePageConfig.status = i;
                }
            }
        }
        // The kill switch or any status of 0 or below returns here, so only a positive status
        // reaches the cache sizing.
        if (Taboola.getTBLImpl().isKillSwitchEnabled(null) || i <= 0) {
            MessageUtils.logDebug("i", "HomePage isn't allowed to work, no cache allocation is performed");
            return;
        }
        // The fraction is static state, so setting it to 5% also affects any other caller of
        // CacheSizeCalculator.calculate.
        CacheSizeCalculator.fraction = 0.05f;
        int cacheSize = CacheSizeCalculator.calculate();
        new LruCache(cacheSize);
    }
}
