package notify

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Bundle

/** Builds a push notification step by step; every setter gives the composer back. */
interface NotificationComposer {
    fun setContentTitle(contentTitle: CharSequence?): NotificationComposer
    fun setContentText(contentText: CharSequence?): NotificationComposer
    fun setSmallIcon(smallIcon: Int): NotificationComposer
    fun setTicker(tickerText: CharSequence?): NotificationComposer
    fun setWhen(timeMillis: Long): NotificationComposer
    /** A big picture when [bigView] is given, otherwise big text. */
    fun setBigStyle(bigView: Bitmap?, summaryText: CharSequence?): NotificationComposer
    fun setColor(color: Int?): NotificationComposer
    fun setLargeIcon(largeIcon: Bitmap?): NotificationComposer
    fun setPriority(priority: Int): NotificationComposer
    fun setVisibility(visibility: Int): NotificationComposer
    fun addAction(icon: Int, title: String?, intent: PendingIntent?): NotificationComposer
    fun setGroup(group: String): NotificationComposer
    fun setExtras(extras: Bundle?): NotificationComposer
    fun build(): Notification
}
