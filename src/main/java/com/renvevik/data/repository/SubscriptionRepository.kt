/*
 * Sends in-app store purchase data to a backend purchase API, picking the stage or production API
 * on each call through Utils.isStageMode(). linkAppSubscription gathers the user id, stored
 * ticket, push token and device id into an AppSubscriptionInfo before posting it, while
 * fetchAppSubscription posts a request its caller has already built. Both return true only when
 * the response reports success. Unsuccessful responses and any Exception thrown inside are logged
 * and returned as false.
 */
package com.renvevik.data.repository

import android.app.Application
import android.util.Log
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.model.AppSubscriptionRequest
import com.renvevik.data.remote.api.PurchaseApi
import com.renvevik.data.remote.api.PurchaseStageApi
import com.renvevik.data.remote.dto.AppSubscriptionInfo
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.pushwoosh.Pushwoosh
import javax.inject.Inject

class SubscriptionRepository @Inject constructor(
    private val application: Application,
    private val purchaseApi: PurchaseApi,
    private val purchaseStageApi: PurchaseStageApi,
    private val preferences: NewPreferencesManager
) {
    /**
     * Links a store purchase (token, product, order id) to the current user and device, and
     * returns whether the API call succeeded.
     */
    suspend fun linkAppSubscription(
        purchaseToken: String,
        productName: String,
        orderId: String
    ): Boolean {
        return try {
            // When no user id is stored, "0" is sent in its place, so the request always carries a
            // user id.
            val userId = preferences.userId.value() ?: "0"
            // The ticket comes from the Preferences singleton under the key "ticket" and defaults
            // to an empty string when none is saved.
            val storedTicket = Preferences.getInstance()
                .getStringPreference("ticket", "")
            // A missing Pushwoosh push token is sent as an empty string, so no field of the
            // request is null.
            val pushToken = Pushwoosh.getInstance().pushToken ?: ""
            val deviceId = UserUtil.getDeviceId(application.contentResolver)

            val request = AppSubscriptionInfo(
                userId = userId,
                token = purchaseToken,
                productName = productName,
                pushToken = pushToken,
                deviceId = deviceId,
                orderId = orderId,
                ticketId = storedTicket
            )

            // Stage mode is checked on every call, so a change of mode applies to the next request
            // without recreating the repository.
            val response = if (Utils.isStageMode()) {
                purchaseStageApi.linkAppSubscription(request)
            } else {
                purchaseApi.linkAppSubscription(request)
            }

            if (response.isSuccessful) {
                Log.d(TAG, "linkAppSubscription(): Success $response")
                true
            } else {
                Log.e(TAG, "linkAppSubscription(): An error occurred -> $response")
                false
            }
        } catch (e: Exception) {
            // Any Exception thrown while gathering identifiers or calling the API is logged with
            // its stack trace and returned as false instead of being rethrown.
            Log.e(TAG, e.message, e)
            false
        }
    }

    /**
     * Posts a store purchase built by PurchaseSubmitter (AppSubscriptionRequest) to
     * appSubscription, on the stage API in stage mode. Failures are logged and reported as false.
     */
    suspend fun fetchAppSubscription(request: AppSubscriptionRequest): Boolean {
        return try {
            val response = if (Utils.isStageMode()) {
                purchaseStageApi.appSubscription(request)
            } else {
                purchaseApi.appSubscription(request)
            }
            if (response.isSuccessful) {
                Log.d(TAG, "appSubscription(): Success $response")
                true
            } else {
                Log.e(TAG, "appSubscription(): An error occurred -> $response")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            false
        }
    }

    companion object {
        /**
         * The log tag is the fully qualified class name.
         */
        private val TAG = SubscriptionRepository::class.java.name
    }
}
