package L6;

import android.util.Log;

/** Stand-in for the Taboola SDK's logger (R8 name kept): q debug, s error, t error with a cause. */
public final class b {
    private b() {
    }

    public static void q(String tag, String message) {
        Log.d(tag, message);
    }

    public static void s(String tag, String message) {
        Log.e(tag, message);
    }

    public static void t(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
