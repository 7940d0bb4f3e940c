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
        Log.e(tagOf(tag), if (error != null) message + ": " + error.value else message)
    }
}
