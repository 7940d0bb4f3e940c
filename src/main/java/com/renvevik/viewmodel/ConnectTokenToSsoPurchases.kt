/*
 * Forwards the given billing purchases to purchaseUtilNew for subscription submission.
 */
package com.renvevik.viewmodel

import com.android.billingclient.api.Purchase

internal suspend fun LoginViewModel.connectTokenToSsoPurchases(purchases: List<Purchase>) {
        purchaseUtilNew.submitPurchaseSubscription(purchases)

}
