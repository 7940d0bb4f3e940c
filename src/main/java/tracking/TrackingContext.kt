package tracking

import android.os.Bundle

/** The screen and session an analytics event happened in. */
class TrackingContext(
    @JvmField val screenName: String?,
    @JvmField val screenClass: String?,
    @JvmField val sessionId: Long,
) {
    companion object {
        /**
         * The event's parameters as a Bundle (strings, numbers and booleans kept as they are,
         * anything else as its text), with the screen's name, class and id added when known.
         */
        @JvmStatic
        fun toBundle(payload: Map<String, Any?>?, context: TrackingContext?): Bundle {
            val bundle = Bundle()
            payload?.forEach { (key, value) ->
                when (value) {
                    null -> {}
                    is String -> bundle.putString(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Int -> bundle.putLong(key, value.toLong())
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putDouble(key, value.toDouble())
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> bundle.putString(key, value.toString())
                }
            }
            if (context != null) {
                if (context.screenName != null) bundle.putString("screen_name", context.screenName)
                if (context.screenClass != null) bundle.putString("screen_class", context.screenClass)
                bundle.putLong("screen_id", context.sessionId)
            }
            return bundle
        }
    }
}
