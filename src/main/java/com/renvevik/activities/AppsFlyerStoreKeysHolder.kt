package com.renvevik.activities

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.renvevik.controller.UserPreferences

/**
 * Sends the app's AppsFlyer in-app events. It holds the application context that the events are
 * logged with; LaunchActivity refreshes it once UserPreferences has been given that context.
 */
object AppsFlyerStoreKeysHolder {
    private var context: Context? = null

    /**
     * Takes the application context from UserPreferences. Until this has run, payloads are not
     * sent.
     */
    @JvmStatic
    fun refresh() {
        context = UserPreferences.appContext
    }

    /**
     * Logs [eventName] to AppsFlyer with [params]. A non-empty [orderId] is sent as the event's
     * order id (af_order_id); LaunchActivity passes "" because its pending status has none.
     */
    @JvmStatic
    fun storeAppFlyerPayload(params: MutableMap<String, Any?>, eventName: String, orderId: String) {
        val appContext = context ?: return
        if (orderId.isNotEmpty()) {
            params["af_order_id"] = orderId
        }
        AppsFlyerLib.getInstance().logEvent(appContext, eventName, params)
    }
}
