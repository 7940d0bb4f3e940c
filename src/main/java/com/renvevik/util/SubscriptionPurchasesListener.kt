package com.renvevik.util

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.renvevik.NewObradexApplication

/**
 * Answer to CommonUtils.querySubscriptions (which nothing calls yet): it logs what Google Play
 * reports. Storing a purchase is left to the purchase flow (Utils.onPurchaseResult); the sync that
 * PurchaseUpdateListener names, HtzAppUtils.syncGooglePurchases, is not in the tree.
 */
class SubscriptionPurchasesListener(val application: NewObradexApplication) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        Log.d("purchase", "subscriptions: ${billingResult.responseCode}, ${list.size} purchases")
    }
}
