package app.consent.flow

import android.content.Context
import com.lansano.otpublishers.headless.Internal.authenticatedconsent.AuthenticatedConsentFlowStatusData
import com.lansano.otpublishers.headless.Public.DataModel.ProfileAgeRange
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The authenticated-consent state kept in the SDK's preferences: the consent strings last
 * received for the signed-in profile and when, and whether the profile's age range has to be
 * synchronised after new banner data. [kind] names the caller (6: the banner fetch). The network
 * handler reaches it as AuthenticatedConsentHelper.
 */
internal class ConsentSyncManager(private val context: Context?, private val kind: Int) {

    private val preferences
        get() = context!!.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )

    /** The stored consent strings and their time, or null when no consent was stored yet. */
    fun getStatusData(): AuthenticatedConsentFlowStatusData? {
        val prefs = preferences
        val consent = prefs.getString("OT_CMP_OT_CONSENT_STR", "").orEmpty()
        val time = prefs.getLong("OT_CMP_LAST_CONSENT_SAVE_TIME", 0L)
        if (consent.isEmpty() && time == 0L) return null
        return AuthenticatedConsentFlowStatusData(
            otConsentStr = consent,
            iabTcString = prefs.getString("IABTCF_TCString", "").orEmpty(),
            gppString = prefs.getString("IABGPP_HDR_GppString", "").orEmpty(),
            gacString = prefs.getString("IABTCF_AddtlConsent", "").orEmpty(),
            timeStamp = time,
        )
    }

    /**
     * The age range to synchronise: the stored one (OT_AgeGate) when the server's last consent
     * ([lastConsentedDate], ISO time) is newer than the local status, else null.
     */
    fun shouldSyncAgeRange(status: AuthenticatedConsentFlowStatusData?, lastConsentedDate: String?): ProfileAgeRange? {
        if (lastConsentedDate.isNullOrEmpty()) return null
        val serverTime = parseTime(lastConsentedDate) ?: return null
        if (status != null && status.timeStamp >= serverTime) return null
        val stored = preferences.getString("OT_AgeGate", null)
        if (stored.isNullOrEmpty()) return null
        return try {
            val json = JSONObject(stored)
            val lower = if (json.has("lowerBound") && !json.isNull("lowerBound")) json.getInt("lowerBound") else null
            val upper = if (json.has("upperBound") && !json.isNull("upperBound")) json.getInt("upperBound") else null
            if (lower == null && upper == null) null else ProfileAgeRange(lower, upper)
        } catch (e: JSONException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun parseTime(date: String): Long? =
        listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'").firstNotNullOfOrNull { pattern ->
            try {
                SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)?.time
            } catch (e: ParseException) {
                null
            }
        }

    /** The stored status, as the banner save reads it before new banner data is stored. */
    fun readState(): AuthenticatedConsentFlowStatusData? = getStatusData()

    fun prepareState(state: AuthenticatedConsentFlowStatusData?): AuthenticatedConsentFlowStatusData? = state

    /**
     * Records the server's last consent time ([lastConsentedDate]) when it is newer than the
     * local [state]; the age range sync reads it later.
     */
    fun applyState(state: AuthenticatedConsentFlowStatusData?, lastConsentedDate: String?) {
        if (lastConsentedDate.isNullOrEmpty()) return
        val serverTime = parseTime(lastConsentedDate) ?: return
        if (state == null || state.timeStamp < serverTime) {
            preferences.edit().putString("OT_CMP_SERVER_LAST_CONSENTED_DATE", lastConsentedDate).apply()
        }
    }

    fun getAuthenticatedConsent(): AuthenticatedConsentFlowStatusData? = getStatusData()

    /** The age range to sync after a banner fetch whose data is [bannerData] (see [shouldSyncAgeRange]). */
    fun getAgeRangeSyncData(state: AuthenticatedConsentFlowStatusData?, bannerData: String?): ProfileAgeRange? {
        val lastConsentedDate = try {
            org.json.JSONObject(bannerData ?: return null).optJSONObject("storageKeys")
                ?.optString("OT_LastConsentedDate").orEmpty()
        } catch (e: JSONException) {
            ""
        }
        return shouldSyncAgeRange(state, lastConsentedDate)
    }
}
