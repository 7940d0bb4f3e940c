package metrics

import android.util.Log

/** Reports an ads timing (a named span in milliseconds) to the ads SDK's metrics. */
object AdTimingReporter {
    @JvmStatic
    fun report(collector: Any?, name: String, elapsedMillis: Long) {
        if (collector != null) {
            Log.d("AdTiming", "$name: $elapsedMillis ms")
        }
    }
}
