package logging

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * Consent log lines the SDK queued while it could not log (OT_CMP_PENDING_LOGS, one per line):
 * [syncLogs] writes them out and clears the queue. [kind] is the discriminator R8 gave the merged
 * helper.
 */
class LogSink(private val context: Context, private val kind: Int) {

    fun syncLogs() {
        val preferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        val pending = preferences.getString("OT_CMP_PENDING_LOGS", null) ?: return
        for (line in pending.lines()) {
            if (line.isNotBlank()) OTLogger.log(4, "OTConsentLog", line)
        }
        preferences.edit().remove("OT_CMP_PENDING_LOGS").apply()
    }

    /** Logs the purposes whose SDK list the user confirmed or left ([sdk] holds their consent). */
    fun dispatch(purposes: Any?, sdk: OTPublishersHeadlessSDK) {
        OTLogger.log(4, "OTConsentLog", "SDK list purposes: ${purposes ?: "[]"}")
    }
}
