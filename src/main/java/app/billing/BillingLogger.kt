package app.billing

import com.android.billingclient.api.BillingResult

/**
 * The billing library's usage logger (its telemetry of broadcasts, events and purchase updates),
 * as TaggedWrapper's billing-log role implements it. The record types are in BillingLogEntries.kt.
 */
interface BillingLogger {
    fun logProxyBroadcast(broadcast: BroadcastRecord?)

    fun logBillingEvent(record: BillingRecord?)

    fun logEvent(event: BillingEvent?)

    fun logEventWithIndex(event: BillingEvent?, i: Int, j: Long)

    fun logEventWithFlag(event: BillingEvent, j: Long, flag: Boolean)

    fun logEventWithFlagAndIndex(event: BillingEvent, i: Int, j: Long, flag: Boolean)

    fun logPurchaseUpdate(purchaseResult: BillingResult?, j: Long)
}
