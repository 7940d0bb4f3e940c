package adutil

import android.content.Context
import android.util.Log
import android.util.TypedValue

/** Size conversions of the ads code. */
object AdDimensions {
    @JvmStatic
    fun dpToPixels(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

/** The ads code's log. */
object AdLogger {
    private const val TAG = "Ads"

    @JvmStatic
    fun logWarning(message: String, error: Throwable?) {
        Log.w(TAG, message, error)
    }

    @JvmStatic
    fun logError(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }
}
