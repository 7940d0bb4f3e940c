package channelsetup

import android.app.NotificationChannel

/** Defaults of the live updates channel: a description and no badge. */
object ChannelDefaults {
    @JvmStatic
    fun apply(channel: NotificationChannel) {
        channel.description = "Ongoing updates"
        channel.setShowBadge(false)
    }
}
