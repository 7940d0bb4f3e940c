/*
 * Every line goes out under the one Pushwoosh tag, with the component tag in brackets before the
 * message: debug("Net", "ok") logs "[Net] ok" at debug level.
 */
package common;

import android.util.Log;

/** The push SDK's log, by component tag. */
public final class Logger {
    private static final String TAG = "Pushwoosh";

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(TAG, "[" + tag + "] " + message);
    }

    public static void info(String tag, String message) {
        Log.i(TAG, "[" + tag + "] " + message);
    }

    public static void warn(String tag, String message) {
        Log.w(TAG, "[" + tag + "] " + message);
    }

    public static void error(String tag, String message) {
        Log.e(TAG, "[" + tag + "] " + message);
    }

    public static void errorWithCause(String tag, String message, Throwable cause) {
        Log.e(TAG, "[" + tag + "] " + message, cause);
    }

    /**
     * String.valueOf turns a missing message into the text "null"; the stack trace is still
     * logged.
     */
    public static void exception(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
