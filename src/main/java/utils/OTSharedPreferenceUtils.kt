package utils

import android.app.Application
import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/**
 * The consent module's stored consent (OT_CMP_DEFAULT_USER preferences), as the SDK and vendor
 * list view models read it.
 */
class OTSharedPreferenceUtils(private val application: Application) {

    /**
     * True when the user has saved consent (a consent date is stored) and the stored consent map
     * holds a status for the purpose.
     */
    fun isConsentSaved(purposeId: String): Boolean {
        val preferences = application.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        if (preferences.getString("OT_CMP_LAST_CONSENTED_DATE", "").isNullOrEmpty()) return false
        return try {
            JSONObject(preferences.getString("OT_CMP_CONSENT_STATUS_MAP", null) ?: "{}").has(purposeId)
        } catch (e: JSONException) {
            false
        }
    }
}
