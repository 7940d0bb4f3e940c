package logs

import android.util.Log

/** The ads code's error log. */
object AdLogger {
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }
}
