/*
 * Forwards debug and error messages to Android's Log under the caller's tag.
 */
package taboolalog

import android.util.Log

/** The Taboola SDK's log. */
object TaboolaLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
