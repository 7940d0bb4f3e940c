package styles

import android.app.Notification

/** Progress styles of live update notifications. */
object ProgressStyles {
    /** No dedicated progress style on this platform level: the notification keeps its plain look. */
    @JvmStatic
    fun fallback(): Notification.Style? = null
}
