package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

/**
 * The consent module's log: every line goes to android.util.Log under "OTSDK_" + tag, at the
 * priority given (2 verbose to 6 error) or the one the method names.
 */
public final class OTLogger {
    private OTLogger() {
    }

    public static void b(int level, String tag, String message) {
        Log.println(level < Log.VERBOSE || level > Log.ASSERT ? Log.DEBUG : level, "OTSDK_" + tag, String.valueOf(message));
    }

    public static void log(int level, String tag, String message) {
        b(level, tag, message);
    }

    public static void e(String tag, String message) {
        b(Log.ERROR, tag, message);
    }

    public static void g(String tag, String message) {
        b(Log.ERROR, tag, message);
    }

    public static void logError(String tag, String message) {
        b(Log.ERROR, tag, message);
    }

    public static void logErrorMessage(String message) {
        b(Log.ERROR, "OneTrust", message);
    }

    public static void logWarning(String tag, String message) {
        b(Log.WARN, tag, message);
    }

    public static void warn(String tag, String message) {
        b(Log.WARN, tag, message);
    }
}
