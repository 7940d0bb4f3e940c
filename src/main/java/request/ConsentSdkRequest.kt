package request

import android.content.Context
import android.content.Intent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import org.json.JSONObject

/**
 * Tells the app that consent changed: for every purpose (group) or SDK id whose status changed,
 * a broadcast with the id as its action and the new status (1 given, 0 refused) under
 * OT_CONSENT_STATUS, limited to this app's package. [kind] and [flag] are the values R8's merged
 * request carried; they don't change the broadcast.
 */
class ConsentSdkRequest(private val context: Context, private val kind: Int, private val flag: Boolean) {

    fun putGroupChanges(changes: JSONObject) = broadcast(changes)

    fun putSdkChanges(changes: JSONObject) = broadcast(changes)

    private fun broadcast(changes: JSONObject) {
        val ids = changes.keys()
        while (ids.hasNext()) {
            val id = ids.next()
            val status = changes.optInt(id, -1)
            val intent = Intent(id).setPackage(context.packageName).putExtra("OT_CONSENT_STATUS", status)
            context.sendBroadcast(intent)
            OTLogger.log(3, "OTCMP", "consent changed: $id = $status")
        }
    }
}
