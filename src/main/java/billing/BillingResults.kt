/*
 * Holds one BillingResult, built once when the object is first initialized, so every use shares
 * the same disconnected result.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** Billing results the connection reports itself. */
object BillingResults {
    @JvmField
    val SERVICE_DISCONNECTED: BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        .setDebugMessage("Service connection is disconnected.")
        .build()
}
