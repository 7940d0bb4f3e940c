/*
 * Serves both as the billing purchase listener and as a completion listener for a Task. Purchase
 * updates go straight to HtzAppUtils.syncGooglePurchases with the application context and false. A
 * finished task, when successful, starts activating the application's remote config and then reads
 * one string key from it.
 */
package com.renvevik.util

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import com.renvevik.NewObradexApplication
import com.jalrevel.obradex.R

class PurchaseUpdateListener(val application: NewObradexApplication) : com.android.billingclient.api.PurchasesUpdatedListener, OnCompleteListener<Any> {

    override fun onPurchasesUpdated(billingResult: com.android.billingclient.api.BillingResult, list: List<com.android.billingclient.api.Purchase>?) {
        // The billingResult code is not checked, so every update is synced with whatever list
        // arrives, which may be null.
        HtzAppUtils.syncGooglePurchases(list, application.getApplicationContext(), false)
    }

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any>) {
        if (task.isSuccessful) {
            // The !! throws if remoteConfig is null, and nothing in this block catches it.
            val config = application.remoteConfig!!
            val firstTask = config.activate()
            val secondTask = config.ensureInitialized()
            // Wait for both config cache reads, then continue on the config's executor
            Tasks.whenAllComplete(firstTask, secondTask)
                .continueWith { it.result }
        }
        try {
            // The value read is discarded; any exception here, including a null remoteConfig, is
            // ignored.
            application.remoteConfig!!.getString(application.getString(R.string.remove_purchases_completed))
        } catch (e: Exception) {
        }
    }
}
