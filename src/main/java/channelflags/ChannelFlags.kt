package channelflags

import android.app.NotificationChannel

/** Lights off and public on the lock screen, for the live updates channel. */
object ChannelFlags {
    @JvmStatic
    fun apply(channel: NotificationChannel) {
        channel.enableLights(false)
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
    }
}
