package app.service

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Billing results the billing client reports by name. */
object BillingResponseCodes {
    private fun result(code: Int, message: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    @JvmField val ok: BillingResult = result(0, "")
    @JvmField val serviceUnavailable: BillingResult = result(2, "Service unavailable on device.")
    @JvmField val billingUnavailable: BillingResult = result(3, "Billing service unavailable on device.")
    @JvmField val SERVICE_TIMEOUT: BillingResult = result(-3, "Timeout communicating with service.")
}

/** The billing client's connection state and the listener told of disconnection. */
open class BillingClientImpl(@JvmField val stateListener: BillingClientStateListener?) {
    @JvmField @Volatile var state: Int = 0

    fun setState(state: Int) {
        this.state = state
    }

    /** Logs an operation's result and the reason. */
    fun logResult(operation: Int, result: BillingResult, reason: Any?) {
        Log.d("BillingClient", "operation $operation: ${result.responseCode} ($reason)")
    }
}

/** A pending billing operation and where its result goes. */
open class InitRequest(@JvmField val client: BillingClientImpl, @JvmField val operation: Int) {
    open fun deliverResult(result: BillingResult) {
    }
}
