package billing

import com.android.billingclient.api.BillingResult

/** Told how an automatic reconnection to the billing service ended. */
interface ReconnectionListener {
    fun onReconnectionFinished(result: BillingResult)

    fun onReconnectionFailed()
}
