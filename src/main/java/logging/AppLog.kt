package logging

import android.util.Log

/** The app's log lines: a tag and a message. */
object AppLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
