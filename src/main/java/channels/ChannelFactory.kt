package channels

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** The notification channel live updates are posted on, and builders for it. */
object ChannelFactory {
    const val CHANNEL_ID = "pw_live_updates"

    @JvmStatic
    fun existingChannel(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(CHANNEL_ID)

    @JvmStatic
    fun createChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Live updates", NotificationManager.IMPORTANCE_DEFAULT)

    /** Live updates are ongoing: no sound and no vibration. */
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
    }

    @JvmStatic
    fun newBuilder(context: Context): Notification.Builder = Notification.Builder(context, CHANNEL_ID)
}
