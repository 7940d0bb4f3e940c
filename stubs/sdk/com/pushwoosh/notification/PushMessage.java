package com.pushwoosh.notification;

import android.content.Context;
import android.os.Bundle;

import com.pushwoosh.internal.platform.AndroidPlatformModule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Pushwoosh SDK's PushMessage (com.pushwoosh:pushwoosh 6.x is not served by Maven
 * Central): one received push, read from the extras it arrives with. The keys are the push
 * payload's: "title" the message text, "header" its heading, "ci" the large-icon URL, "i" the small
 * icon's drawable name, "s" the sound, "u" the custom data; toJson gives every extra, with "u"
 * also parsed into "userdata" (the form the app's push handling reads, e.g. {"userdata":{"articleID":"1.234"}}).
 */
public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : new Bundle(extras);
    }

    public String getMessage() {
        return extras.getString("title");
    }

    /** The heading, or the app's name when the push has none. */
    public String getHeader() {
        String header = extras.getString("header");
        if (header == null) {
            Context context = AndroidPlatformModule.getApplicationContext();
            header = context == null ? "" : String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        }
        return header;
    }

    /** The ticker shows the message text. */
    public String getTicker() {
        return getMessage();
    }

    public String getLargeIconUrl() {
        return extras.getString("ci");
    }

    public String getSound() {
        return extras.getString("s");
    }

    /** The drawable named by "i", else the app's icon. */
    public int getSmallIcon() {
        Context context = AndroidPlatformModule.getApplicationContext();
        if (context == null) {
            return 0;
        }
        String name = extras.getString("i");
        if (name != null && !name.isEmpty()) {
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return context.getApplicationInfo().icon;
    }

    /** The push's extras, as it arrived. */
    public Bundle toBundle() {
        return new Bundle(extras);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            try {
                if (key.equals("u") && value instanceof String) {
                    String custom = ((String) value).trim();
                    if (custom.startsWith("{")) {
                        json.put("userdata", new JSONObject(custom));
                    } else if (custom.startsWith("[")) {
                        json.put("userdata", new JSONArray(custom));
                    }
                }
            } catch (JSONException ignored) {
                // Custom data that is not JSON is still copied as text below.
            }
            try {
                json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
            } catch (JSONException ignored) {
                // A value JSON cannot hold is left out.
            }
        }
        return json;
    }

    private static JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
