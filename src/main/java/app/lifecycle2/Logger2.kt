package app.lifecycle2

import android.util.Log

/** The push module's log. */
object Logger2 {
    private const val TAG = "Pushwoosh"

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(TAG, "[$tag] $message")
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(TAG, "[$tag] $message")
    }

    @JvmStatic
    fun error(error: Throwable) {
        Log.e(TAG, error.message ?: error.toString(), error)
    }
}
