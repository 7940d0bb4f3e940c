/*
 * Sends push SDK log lines to Android's Log at info, warning, error or debug level. Every overload
 * that takes a nullable tag goes through tagOf, so a null tag logs as "Pushwoosh".
 */
package logging

import android.util.Log
import types.BaseStringType

/** The push SDK's in-app log; a missing tag logs under "Pushwoosh". */
object Logger2 {
    private fun tagOf(tag: String?) = tag ?: "Pushwoosh"

    @JvmStatic
    fun logInfo(tag: String?, message: String) {
        Log.i(tagOf(tag), message)
    }

    @JvmStatic
    fun logWarning(tag: String?, message: String) {
        Log.w(tagOf(tag), message)
    }

    @JvmStatic
    fun logError(tag: String?, message: String, error: BaseStringType?) {
        // Adds the error's value after a colon when there is one; with a null error only the
        // message is logged.
        Log.e(tagOf(tag), if (error != null) message + ": " + error.value else message)
    }

    /**
     * A null message is logged as the text "null" under the default tag.
     */
    @JvmStatic
    fun debug(message: String?) {
        Log.d("Pushwoosh", message ?: "null")
    }

    @JvmStatic
    fun debug(tag: String?, message: String) {
        Log.d(tagOf(tag), message)
    }

    @JvmStatic
    fun info(tag: String?, message: String) {
        Log.i(tagOf(tag), message)
    }

    @JvmStatic
    fun warn(tag: String?, message: String) {
        Log.w(tagOf(tag), message)
    }

    @JvmStatic
    fun error(tag: String?, message: String) {
        Log.e(tagOf(tag), message)
    }

    @JvmStatic
    fun error(tag: String?, message: String, cause: Throwable?) {
        Log.e(tagOf(tag), message, cause)
    }

    /**
     * When the cause has no message, the line reads "error"; the throwable is still attached for
     * its stack trace.
     */
    @JvmStatic
    fun error(cause: Throwable?) {
        Log.e("Pushwoosh", cause?.message ?: "error", cause)
    }

    /** A failure with its cause, as the live-update renderer reports it. */
    @JvmStatic
    fun errorWithCause(tag: String?, message: String, cause: Throwable?) {
        Log.e(tagOf(tag), message, cause)
    }

    @JvmStatic
    fun log(cause: Throwable?) {
        Log.e("Pushwoosh", cause?.message ?: "error", cause)
    }
}
