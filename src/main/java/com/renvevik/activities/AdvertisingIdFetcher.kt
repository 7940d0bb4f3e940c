/*
 * Looks up the advertising id in a coroutine and saves it under advertisingId in UserPreferences,
 * keeping "0" unless the preference allows it and the id can be read.
 */
package com.renvevik.activities

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.renvevik.controller.UserPreferences

class AdvertisingIdFetcher(val activity: LaunchActivity) {

    /** Stores the advertising id, or "0" when it is not allowed, limited or unavailable. */
    suspend fun fetch() {
        var id: String? = "0"
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.applicationContext)
        } catch (ignored: Exception) {
        }
        try {
            if (UserPreferences.getInstance().preferences.getBoolean("advertisingIdAllowed", false)) {
                // The id is copied only when ad tracking is not limited. A lookup that failed
                // leaves adInfo null, and the resulting exception is caught, so "0" is saved.
                adInfo!!.isLimitAdTrackingEnabled || (adInfo.id.also { id = it } != null)
            }
        } catch (ignored: Exception) {
        }
        UserPreferences.getInstance().saveString("advertisingId", id)
    }
}
