package sdklist

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/**
 * Tells the app about consent changes: every purpose (group id) or SDK id whose status is
 * updated is broadcast to this app only, as an Intent whose action is the id and whose extra
 * "OT_CONSENT_STATUS" is the status (1 given, 0 not given, -1 not set). [kind] is the
 * discriminator R8 gave the merged helper; [fromUi] is set when the change comes from the UI.
 * The SDK list rows also carry their status label and colour here.
 */
class SdkListData(context: Context?, private val kind: Int, private val fromUi: Boolean) {

    val context: Context = requireNotNull(context) { "context" }

    /** The colour and labels of an SDK row's status text. */
    var colorCode: String? = null
    var activeText: String? = null
    var inactiveText: String? = null

    fun updatePurposeConsent(statuses: JSONObject?) = broadcast(statuses)

    fun updateSdkConsent(statuses: JSONObject?) = broadcast(statuses)

    private fun broadcast(statuses: JSONObject?) {
        if (statuses == null) return
        val keys = statuses.keys()
        while (keys.hasNext()) {
            val id = keys.next()
            val intent = Intent(id)
            intent.putExtra("OT_CONSENT_STATUS", statuses.optInt(id, -1))
            intent.setPackage(context.applicationContext.packageName)
            context.sendBroadcast(intent)
        }
    }
}
