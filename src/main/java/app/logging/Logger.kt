/*
 * Wraps android.util.Log under the tag given at construction: debug and warn each check
 * Log.isLoggable for their level before writing, and the companion serves one shared instance.
 */
package app.logging

import android.util.Log

/** The crash reporter's log. */
class Logger(private val tag: String) {
    fun isLoggable(level: Int): Boolean = Log.isLoggable(tag, level)

    fun debug(message: String) {
        if (isLoggable(Log.DEBUG)) Log.d(tag, message)
    }

    fun warn(message: String, error: Throwable?) {
        if (isLoggable(Log.WARN)) Log.w(tag, message, error)
    }

    companion object {
        @JvmField
        val instance: Logger = Logger("FirebaseCrashlytics")

        @JvmStatic
        fun get(): Logger = instance
    }
}
