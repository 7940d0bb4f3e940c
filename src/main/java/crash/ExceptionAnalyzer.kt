package crash

import android.util.Log

/**
 * Looks at a throwable caught by the SDK's crash shield. The SDK has no features to switch off in
 * this app, so the throwable is only logged.
 */
object ExceptionAnalyzer {
    @JvmStatic
    fun execute(error: Throwable?) {
        if (error != null) {
            Log.w("ExceptionAnalyzer", "SDK code threw", error)
        }
    }
}
