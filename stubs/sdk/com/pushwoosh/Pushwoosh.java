package com.pushwoosh;

import android.content.Context;
import android.content.SharedPreferences;

import com.pushwoosh.internal.platform.AndroidPlatformModule;
import com.pushwoosh.tags.TagsBundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Pushwoosh SDK's entry point (com.pushwoosh:pushwoosh 6.x is not served by Maven
 * Central; the 4.x artifact that is has the older PushManager API). There is no push service here,
 * so the device state is kept locally: a hardware id made once, a push token that registering
 * issues and unregistering withdraws, and the tags the app sends, merged by name. Ids and token
 * are kept in the app's SharedPreferences when a context is at hand, so they outlive the process
 * as the SDK's do; tags live for the process.
 */
public class Pushwoosh {
    private static final String PREFS = "com.pushwoosh.standin";
    private static final String KEY_HWID = "hwid";
    private static final String KEY_PUSH_TOKEN = "push_token";

    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private String hwid;
    private String pushToken;
    private boolean loaded;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    private Pushwoosh() { }

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    /** This device's id: made on first use and kept from then on. */
    public synchronized String getHwid() {
        load();
        if (hwid == null) {
            hwid = UUID.randomUUID().toString().replace("-", "");
            save();
        }
        return hwid;
    }

    /** The token from the last registration, or null when not registered. */
    public synchronized String getPushToken() {
        load();
        return pushToken;
    }

    /** Registers this device for pushes: issues its push token unless it already has one. */
    public synchronized void registerForPushNotifications() {
        load();
        if (pushToken == null) {
            pushToken = UUID.randomUUID().toString();
            save();
        }
    }

    /** Withdraws the push token; pushes stop until the next registration. */
    public synchronized void unregisterForPushNotifications() {
        load();
        pushToken = null;
        save();
    }

    /** Merges the given tags into this device's tags: a tag sent again replaces its value, a null value removes it. */
    public synchronized void sendTags(TagsBundle bundle) {
        if (bundle == null) {
            return;
        }
        for (Map.Entry<String, Object> tag : bundle.getTags().entrySet()) {
            if (tag.getValue() == null) {
                tags.remove(tag.getKey());
            } else {
                tags.put(tag.getKey(), tag.getValue());
            }
        }
    }

    private SharedPreferences prefs() {
        Context context = AndroidPlatformModule.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void load() {
        if (loaded) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        if (hwid == null) {
            hwid = prefs.getString(KEY_HWID, null);
        }
        if (pushToken == null) {
            pushToken = prefs.getString(KEY_PUSH_TOKEN, null);
        }
        loaded = true;
    }

    private void save() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_HWID, hwid).putString(KEY_PUSH_TOKEN, pushToken).apply();
        }
    }
}
