package liveupdates

import android.app.Notification
import com.pushwoosh.liveupdates.LiveUpdateProgressStyleProvider

/** The progress style used when the app gives none: the platform's default, see [styles.ProgressStyles]. */
class DefaultProgressStyleProvider : LiveUpdateProgressStyleProvider {
    override fun createStyle(update: Any?): Notification.Style? = styles.ProgressStyles.fallback()
}
