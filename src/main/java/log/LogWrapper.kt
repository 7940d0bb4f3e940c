package log

import android.util.Log

/** The realtime database's component log: debug lines are written only when enabled. */
class LogWrapper(@JvmField val component: String, @JvmField val debugEnabled: Boolean = false) {
    fun logsDebug(): Boolean = debugEnabled

    fun debug(error: Throwable?, message: String, vararg args: Any?) {
        if (debugEnabled) {
            Log.d("RepoManager", "$component: " + (if (args.isEmpty()) message else String.format(message, *args)), error)
        }
    }

    fun warn(message: String, error: Throwable? = null) {
        Log.w("RepoManager", "$component: $message", error)
    }
}
