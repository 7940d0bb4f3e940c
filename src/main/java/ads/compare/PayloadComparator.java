package ads.compare;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/** Compares view-hierarchy payloads, so an unchanged one need not be sent again. */
public final class PayloadComparator {
    private PayloadComparator() {
    }

    /** True when both are null, or both hold the same keys with equal values, arrays in order. */
    public static boolean equalPayloads(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key) || !equalValues(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean equalValues(Object x, Object y) {
        if (x instanceof JSONObject && y instanceof JSONObject) {
            return equalPayloads((JSONObject) x, (JSONObject) y);
        }
        if (x instanceof JSONArray && y instanceof JSONArray) {
            JSONArray ax = (JSONArray) x;
            JSONArray ay = (JSONArray) y;
            if (ax.length() != ay.length()) {
                return false;
            }
            for (int i = 0; i < ax.length(); i++) {
                if (!equalValues(ax.opt(i), ay.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return x == null ? y == null : x.equals(y);
    }
}
