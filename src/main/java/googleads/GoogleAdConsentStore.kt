package googleads

import android.content.Context

/**
 * The device's "limit ad tracking" setting as last logged as consent (OT_GOOGLE_AD_LIMIT_TRACKING).
 */
class GoogleAdConsentStore(private val context: Context) {

    /** Stores [limitAdTracking]; true when it differs from the stored value (or none was stored). */
    fun updateLimitAdTracking(limitAdTracking: Boolean): Boolean {
        val preferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        val changed = !preferences.contains("OT_GOOGLE_AD_LIMIT_TRACKING") ||
            preferences.getBoolean("OT_GOOGLE_AD_LIMIT_TRACKING", false) != limitAdTracking
        if (changed) preferences.edit().putBoolean("OT_GOOGLE_AD_LIMIT_TRACKING", limitAdTracking).apply()
        return changed
    }
}
