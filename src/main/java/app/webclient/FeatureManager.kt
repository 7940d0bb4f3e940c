package app.webclient

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** SDK features that the app settings can switch. */
enum class FeatureType { ModelRequest, RestrictiveDataFiltering, IntegrityCheck }

/** Which features are on; none is switched on by default. */
object FeatureManager {
    private val enabled = ConcurrentHashMap<FeatureType, Boolean>()

    @JvmStatic
    fun isEnabled(feature: FeatureType): Boolean = enabled[feature] ?: false

    @JvmStatic
    fun setEnabled(feature: FeatureType, on: Boolean) {
        enabled[feature] = on
    }
}

/** Settings of one app id as the settings server sent them. */
class AppSettings(@JvmField val appId: String, @JvmField val restrictiveRules: String?)

/** Caches app settings by app id; the app has no settings server, so unknown ids give null. */
object AppSettingsManager {
    private val cache = ConcurrentHashMap<String, AppSettings>()

    @JvmStatic
    fun queryAppSettings(appId: String?, fromCacheOnly: Boolean): AppSettings? = appId?.let { cache[it] }

    @JvmStatic
    fun store(settings: AppSettings) {
        cache[settings.appId] = settings
    }
}

/** Data-processing flags of the app; limited flags stop the rules sync. */
class FeatureFlags(@JvmField val isLimited: Boolean)

object FeatureChecker {
    /** Reads the flags from the SDK preferences; null when none were stored. */
    @JvmStatic
    fun load(context: Context): FeatureFlags? {
        val prefs = context.getSharedPreferences("com.facebook.sdk.DataProcessingOptions", 0)
        if (!prefs.contains("limited")) return null
        return FeatureFlags(prefs.getBoolean("limited", false))
    }
}

/** Boolean settings of an app id, read from the cached settings' preferences. */
object SettingsLoader {
    @JvmStatic
    fun getBoolean(key: String, appId: String?, defaultValue: Boolean): Boolean {
        if (appId == null) return defaultValue
        return try {
            app.sdk.AppContext.getContext().getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0)
                .getBoolean("$appId.$key", defaultValue)
        } catch (ex: Exception) {
            defaultValue
        }
    }
}
