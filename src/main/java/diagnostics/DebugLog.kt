package diagnostics

import android.util.Log

/** Debug messages of the library helpers, under their own tag. */
object DebugLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
