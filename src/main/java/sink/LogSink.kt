package sink

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/**
 * The SDK list's lookups over the stored preference center data. [kind] is the discriminator R8
 * gave the merged helper (13 for this one).
 */
class LogSink(private val context: Context, private val kind: Int) {

    /**
     * The purpose (group) the SDK belongs to, from the stored map of each group's SDK ids
     * (OT_CMP_INTERNAL_SDK_GROUP_MAP); null when none lists it or nothing is stored.
     */
    fun getSdkGroup(sdkId: String): String? {
        val stored = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        ).getString("OT_CMP_INTERNAL_SDK_GROUP_MAP", null)
        if (stored.isNullOrEmpty()) return null
        return try {
            val groups = JSONObject(stored)
            val ids = groups.keys()
            while (ids.hasNext()) {
                val groupId = ids.next()
                val sdks = groups.optJSONArray(groupId) ?: continue
                for (i in 0 until sdks.length()) {
                    if (sdks.optString(i) == sdkId) return groupId
                }
            }
            null
        } catch (e: JSONException) {
            null
        }
    }
}
