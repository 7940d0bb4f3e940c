package vendors

import android.content.Context
import android.preference.PreferenceManager
import org.json.JSONException
import org.json.JSONObject

/**
 * Writes Google's Additional Consent string (IABTCF_AddtlConsent, "1~id.id...") for the active
 * Google vendors (OT_CMP_ACTIVE_GOOGLE_VL: {"id": {"consent": 1 ...}}) into the app's default
 * preferences, where ad SDKs read it. [kind] is the discriminator R8 gave the merged helper.
 */
class GoogleVendorSync(private val context: Context, private val kind: Int) {

    fun sync(context: Context?) {
        val ctx = context ?: this.context
        val stored = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        ).getString("OT_CMP_ACTIVE_GOOGLE_VL", null) ?: return
        val ids = ArrayList<String>()
        try {
            val vendors = JSONObject(stored)
            val keys = vendors.keys()
            while (keys.hasNext()) {
                val id = keys.next()
                val vendor = vendors.optJSONObject(id)
                if (vendor == null || vendor.optInt("consent", 1) == 1) ids.add(id)
            }
        } catch (e: JSONException) {
            return
        }
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
            .putString("IABTCF_AddtlConsent", "1~" + ids.sorted().joinToString("."))
            .apply()
    }
}
