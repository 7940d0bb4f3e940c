/*
 * Writes push SDK log lines to Android's Log at debug, info, warning or error level, each under
 * the given tag, or "Pushwoosh" when the tag is null. Only error attaches a throwable.
 */
package logging

import android.util.Log

/** The push SDK's log, under the tag given (or "Pushwoosh"). */
object PushLogger {
    private fun tagOf(tag: String?) = tag ?: "Pushwoosh"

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
    fun error(tag: String?, message: String, error: Throwable?) {
        Log.e(tagOf(tag), message, error)
    }
}
