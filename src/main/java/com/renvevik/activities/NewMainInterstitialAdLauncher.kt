/*
 * Waits briefly, clears the activity's pending flag, then requests an interstitial only when the
 * configured interval has elapsed since lastInterstitialTime. The ad unit is the payer splash unit
 * from stored preferences when its frequency matches this run and the user has access, and
 * otherwise the default main page unit. Errors during ad setup and the load call are swallowed.
 */
package com.renvevik.activities

import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.CommonUtils
import kotlinx.coroutines.delay

/**
 * Loads the background interstitial once the configured number of minutes has passed.
 */
internal class NewMainInterstitialAdLauncher(
    private val activity: NewMainActivity,
) {
    suspend fun launch() {
        delay(500)
        activity.backgroundAdPending = false

        val currentTime = System.currentTimeMillis()
        val timeString = UserPreferences.getInstance().preferences.getString("firebaseBackgroundInterstitial", "30")
        val timeFloat = timeString!!.toFloat()
        // The stored value is in minutes and truncated to whole minutes: the default '30' gives 30
        // * 1000 * 60 = 1,800,000 ms after lastInterstitialTime, '1.5' gives one minute, and zero
        // or below disables the ad.
        if (timeFloat > 0 && currentTime >= (activity.lastInterstitialTime + (timeFloat.toLong() * 1000 * 60))) {
            try {
                val url = HtzAppUtils.getBaseUrlWithFallback(activity.resources, true)
                val analyticsParams: com.google.android.gms.ads.admanager.AdManagerAdRequest = Utils.getPublisherAdRequest(activity, url)

                val splashForPayersJson = UserPreferences.getInstance().preferences.getString("firebaseSplashForPayers", "{}")
                var splashData: HashMap<String, String>? = null
                var hasValidConfig = false
                var splashForPayersUrl: String? = null
                try {
                    splashData = CommonUtils.parseJsonToMap(splashForPayersJson)
                } catch (_: Exception) {
                }

                // The splash ad unit is only used on launches that match its frequency.
                splashData?.let {
                    splashForPayersUrl = it["adUnit"]
                    try {
                        if (it.containsKey("frequency")) {
                            val frequency = it["frequency"]?.toInt()
                            val runningTimes = UserPreferences.getInstance().preferences.getInt("runningTimes", 0)
                            // With frequency 3, runs 3, 6 and 9 qualify while 7 does not; a
                            // missing, zero, negative or non-numeric frequency leaves
                            // hasValidConfig false.
                            hasValidConfig = frequency != null && frequency > 0 && (runningTimes % frequency) == 0
                        }
                    } catch (_: Exception) {
                    }
                }

                // Falls back to the main page unit whenever access, a matching frequency or an
                // adUnit entry is missing.
                val finalUrl: String = if (UserPreferences.getInstance().hasAccess() && hasValidConfig && splashForPayersUrl != null) {
                    splashForPayersUrl!!
                } else {
                    activity.getString(R.string.ad_unit_interstitial_main_page)
                }

                com.google.android.gms.ads.admanager.AdManagerInterstitialAd.load(activity, finalUrl, analyticsParams, InterstitialAdCallback(activity, 0))
            } catch (_: Exception) {
            }
        }
    }
}
