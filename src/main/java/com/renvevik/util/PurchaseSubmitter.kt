/*
 * Picks the first usable Play Billing purchase from a list and stores its token and product name
 * in UserPreferences. It then sends a subscription request through SubscriptionRepository. A null
 * or empty list, or a list with no usable purchase, removes the stored googleToken instead. Each
 * purchase is parsed in its own try, so a bad entry is logged and the loop moves on. Any other
 * failure is caught by the outer try and only logged.
 */
package com.renvevik.util

import android.text.TextUtils
import android.util.Log
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.AppSubscriptionRequest
import com.renvevik.data.repository.SubscriptionRepository

class PurchaseSubmitter(val purchaseRepository: SubscriptionRepository) {

    suspend fun submitPurchaseSubscription(purchases: List<com.android.billingclient.api.Purchase?>?) {
        try {
            if (purchases == null || purchases.isEmpty()) {
                UserPreferences.getInstance().removeKey("googleToken")
                return
            }

            var purchaseToken: String? = null
            var skuName: String? = null
            var orderId: String? = ""
            var purchaseState: String? = null
            for (p in purchases) {
                try {
                    val skus = p?.products
                    if (skus != null && skus.isNotEmpty()) {
                        // Only the first product id of a purchase is used. skuName is never reset,
                        // so an entry without products keeps the name left by an earlier entry.
                        skuName = skus.get(0)
                    }
                    if (p != null) {
                        orderId = org.json.JSONObject(p.originalJson).optString("orderId")
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = null
                        }
                    }
                    purchaseState = if (p != null) {
                        // A purchaseState of 4 in originalJson maps to "2"; any other value maps
                        // to "1", including a missing field, which defaults to 1. For example, an
                        // entry whose JSON holds 4 gets "2" and is passed over.
                        if (org.json.JSONObject(p.originalJson).optInt("purchaseState", 1) == 4) "2" else "1"
                    } else {
                        null
                    }
                    if (skuName != null && purchaseState != null) {
                        if ("1" == purchaseState) {
                            // The first entry with a product name and state "1" supplies the token
                            // and ends the loop. Its orderId was read on the same pass.
                            purchaseToken = p?.purchaseToken

                            break
                        }
                    }
                } catch (e: Exception) {
                    Log.e("purchase", "Error")
                }
            }

            if (purchaseToken == null) {
                UserPreferences.getInstance().removeKey("googleToken")
                return
            }

            UserPreferences.getInstance().saveString("googleToken", purchaseToken)
            UserPreferences.getInstance().saveString("googleProdName", skuName)

            val isMiniReg = UserPreferences.getInstance().preferences.getBoolean("isMiniReg", false)

            // A logged-in user without the isMiniReg flag is sent by userID, and everyone else as
            // "0". The !! further on throws if that userID is missing, and the outer catch turns
            // this into a log line.
            val webAccountReqValue: String? = if (UserPreferences.getInstance().isLoggedIn && !isMiniReg) UserPreferences.getInstance().getStringValue("userID") else "0"

            // A missing deviceAndroidId throws here and aborts the request, after the token and
            // product name were already saved.
            val deviceId = UserPreferences.getInstance().getStringValue("deviceAndroidId")!!

            val pushToken = "tempPushToken"

            // The ticket preference is sent as an empty string when it was never stored.
            val appSubscriptionBody = AppSubscriptionRequest(deviceId, orderId, "com.jalrevel.obradex", "ANDROID", "239".toInt(), skuName, pushToken, purchaseToken, webAccountReqValue!!, UserPreferences.getInstance().preferences.getString("ticket", ""))

            purchaseRepository.fetchAppSubscription(appSubscriptionBody)
        } catch (e: Exception) {
            Log.e("purchase", "Error")
        }
    }
}
