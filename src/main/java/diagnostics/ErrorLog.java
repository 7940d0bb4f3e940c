/*
 * Writes an error and its throwable to Android's log at error level under one fixed tag.
 */
package diagnostics;

import android.util.Log;

/** Logs unexpected errors. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("ErrorLog", message, error);
    }
}
