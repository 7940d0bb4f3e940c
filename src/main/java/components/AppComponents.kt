package components

import android.app.Activity

/** Process-wide push SDK state: the activity in front (null when none) and the in-app payload sink. */
class AppComponents {

    @JvmField
    @Volatile
    var currentActivity: Activity? = null

    @JvmField
    @Volatile
    var sink: InAppSink? = null

    companion object {
        @JvmField
        val instance: AppComponents = AppComponents()
    }
}

/** Receives in-app payloads (payloads.InAppPayload) to show. */
fun interface InAppSink {
    fun send(payload: Any)
}
