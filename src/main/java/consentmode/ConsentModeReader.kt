package consentmode

import android.content.Context
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus
import org.json.JSONException
import org.json.JSONObject

/**
 * Google Consent Mode as the stored consent gives it: each consent type is linked to a purpose in
 * the GCM configuration (OT_CMP_GCM_DATA: {"analyticsStorage": "<groupId>", ...}) and is
 * "GRANTED" when that purpose has consent (OT_CMP_CONSENT_STATUS_MAP), else "DENIED".
 */
object ConsentModeReader {

    class ConsentTypes(
        val analyticsStorage: String,
        val adStorage: String,
        val adUserData: String,
        val adPersonalization: String,
    )

    class ConsentModeData(val sdkStatus: OTSDKStatus, val consentType: ConsentTypes)

    @JvmStatic
    fun getConsentModeData(context: Context): ConsentModeData {
        val preferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        val statusMap = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
        val gcm = preferences.getString("OT_CMP_GCM_DATA", null)
        val status = if (statusMap.isNullOrEmpty()) OTSDKStatus.NOT_INITIALIZED else OTSDKStatus.INITIALIZED
        val consents = parse(statusMap)
        val links = parse(gcm)
        fun state(type: String): String {
            val groupId = links.optString(type)
            return if (groupId.isNotEmpty() && consents.optInt(groupId, 0) == 1) "GRANTED" else "DENIED"
        }
        return ConsentModeData(
            status,
            ConsentTypes(state("analyticsStorage"), state("adStorage"), state("adUserData"), state("adPersonalization")),
        )
    }

    private fun parse(json: String?): JSONObject = try {
        if (json.isNullOrEmpty()) JSONObject() else JSONObject(json)
    } catch (e: JSONException) {
        JSONObject()
    }
}
