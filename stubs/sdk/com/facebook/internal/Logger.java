package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's internal Logger: the strings (access tokens) it replaces in
 * everything it logs.
 */
public final class Logger {
    private static final Map<String, String> stringsToReplace = new HashMap<>();

    private Logger() {
    }

    /** From now on, original is logged as replace. */
    public static synchronized void registerStringToReplace(String original, String replace) {
        stringsToReplace.put(original, replace);
    }

    /** The access token is never logged; it is shown as ACCESS_TOKEN_REMOVED. */
    public static synchronized void registerAccessToken(String accessToken) {
        registerStringToReplace(accessToken, "ACCESS_TOKEN_REMOVED");
    }

    /** string with every registered original replaced. */
    public static synchronized String replaceStrings(String string) {
        String result = string;
        for (Map.Entry<String, String> entry : stringsToReplace.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
