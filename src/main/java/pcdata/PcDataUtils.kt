package pcdata

import android.content.Context
import app.misc.loadPcDataJson

/** Whether the TV consent screens have the preference centre data they need stored locally. */
object PcDataUtils {
    /**
     * True when the PC data must be fetched before the Preference Center can open: the SDK marked
     * it stale (OT_CMP_PC_DATA_FETCH_REQUIRED, set on a geolocation change and cleared by a
     * successful fetch) or none is stored for the active profile.
     */
    @JvmStatic
    fun shouldFetchPcData(context: Context): Boolean {
        val preferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        return preferences.getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false) || loadPcDataJson(context) == null
    }
}
