package push

import android.content.Context
import android.content.pm.PackageManager
import com.pushwoosh.internal.platform.AndroidPlatformModule

/** The push SDK's running context and the settings it reads from the app's manifest. */
object PushSdk {
    /** The application context the SDK runs in. */
    @JvmStatic
    fun appContext(): Context = AndroidPlatformModule.getApplicationContext()

    @JvmField
    val settings: Settings = Settings()

    class Settings {
        @JvmField
        val notification: NotificationSettings = NotificationSettings()
    }

    /** Notification settings, from the manifest's com.pushwoosh.* meta-data. */
    class NotificationSettings {
        /** The drawable name of the notification's small icon; null when none is configured. */
        fun smallIconName(): String? {
            val context = appContext()
            return try {
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString("com.pushwoosh.notification_icon")
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
