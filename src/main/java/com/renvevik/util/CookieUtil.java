/*
 * Parses single-sign-on cookie text into maps of lower-cased keys and values, and checks expiry
 * times given in whole seconds. The cookie value is URL-decoded, split on ":" into entries, and
 * each entry is split on "=" into a key and a value. Both parse methods return null when decoding
 * fails.
 */
package com.renvevik.util;

import java.net.HttpCookie;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CookieUtil {

    /**
     * Compares whole seconds since the epoch. With expires = 1000, the cookie counts as expired
     * from second 1001 on, but not at exactly 1000.
     */
    public static boolean isExpired(long expires) {
        Date now = new Date();
        long nowSeconds = now.getTime() / 1000;
        return (nowSeconds > expires);
    }

    public static HashMap<String, String> parseSSOCookie(String cookie, boolean isDecoded) {
        try {
            // Unless isDecoded is set, the value is decoded twice, so "%253A" becomes "%3A" and then ":".
            String ssoURL = isDecoded ? cookie : URLDecoder.decode((URLDecoder.decode(cookie, "UTF-8")), "UTF-8");

            HashMap<String, String> ssoValues = new HashMap<String, String>();
            String[] ssoVals = ssoURL.split(":");
            for (int i = 0; i < ssoVals.length; i++) {
                try {
                    // Keys are lower-cased with a fixed locale so lookups don't depend on the
                    // device language. An entry such as "Uid" with no "=" maps "uid" to an empty
                    // value.
                    String key = ssoVals[i].split("=")[0].toLowerCase(Locale.US);
                    String value = "";
                    if (ssoVals[i].split("=").length > 1) {
                        value = ssoVals[i].split("=")[1];
                    }
                    ssoValues.put(key, value);
                } catch (Exception e) {
                }

            }
            return ssoValues;
        } catch (Exception e) {
        }
        return null;
    }

    public static HashMap<String, String> parseSSOCookie(HttpCookie cookie) {
        try {
            HashMap<String, String> ssoValues = new HashMap<String, String>();
            String ssoURL = null;
            // This overload decodes only once. Every entry must contain "=", because one without
            // it throws and the whole call returns null.
            ssoURL = URLDecoder.decode(cookie.getValue(), "UTF-8");
            String[] ssoVals = ssoURL.split(":");
            for (int i = 0; i < ssoVals.length; i++) {
                ssoValues.put(ssoVals[i].split("=")[0].toLowerCase(Locale.US), ssoVals[i].split("=")[1]);
            }
            return ssoValues;
        } catch (Exception e) {
        }
        return null;
    }
}
