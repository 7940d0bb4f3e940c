package app.webclient

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS_RETRIEVED broadcast of the SMS User Consent API that LoginActivity registers
 * while it is started. When a message arrived, the consent intent in the broadcast is handed to
 * onReceived; the screen launches it to let the user share the message with the app. A timeout
 * or any other status hands on nothing. kind is the variant the activity asked for.
 */
class UserLoginReceiver(val kind: Int) : BroadcastReceiver() {

    var onReceived: ((Intent?) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        }
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        val consentIntent: Intent? = if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
        }
        onReceived?.invoke(consentIntent)
    }
}
