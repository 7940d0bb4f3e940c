/*
 * Gives the push module one shared instance whose systemServices fetches the notification manager
 * from the app context on every call, yielding null when the cast finds none.
 */
package app.notifications

import android.app.NotificationManager
import app.sdk.AppContext

/** System services the push module uses. */
class PushServices {
    class SystemServices {
        fun notificationManager(): NotificationManager? =
            AppContext.getContext().getSystemService("notification") as NotificationManager?
    }

    @JvmField
    val systemServices: SystemServices = SystemServices()

    companion object {
        @JvmField
        val instance: PushServices = PushServices()
    }
}
