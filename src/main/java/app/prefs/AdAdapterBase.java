package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's own shared preferences: strings by key. */
public final class AdAdapterBase {
    private static final String PREFS_NAME = "com.taboola.android.SHARED_PREFS";

    private AdAdapterBase() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored string, or defaultValue when none is stored or there is no context. */
    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(key, value).apply();
    }
}
