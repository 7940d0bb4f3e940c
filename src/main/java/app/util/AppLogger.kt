package app.util

import android.util.Log

/** The app's log, by tag; d/debug, e/error, w/warn are the same levels under two names. */
object AppLogger {
    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun debug(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun info(tag: String?, message: String?) {
        Log.i(tag, message ?: "")
    }

    @JvmStatic
    fun w(tag: String?, message: String?) {
        Log.w(tag, message ?: "")
    }

    @JvmStatic
    fun warn(tag: String?, message: String?) {
        Log.w(tag, message ?: "")
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, message: String?, error: Throwable? = null) {
        Log.e(tag, message ?: "", error)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, message: String?, error: Throwable? = null) {
        Log.e(tag, message ?: "", error)
    }

    /** Throws IllegalStateException when [condition] is false. */
    @JvmStatic
    fun check(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }
}
