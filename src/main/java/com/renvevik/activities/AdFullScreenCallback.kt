/*
 * Reacts to full-screen ad events for NewMainActivity, using callbackType to pick which of the
 * activity's two interstitial ad fields it clears once the ad is shown. Failure to show and
 * dismissal are only logged.
 */
package com.renvevik.activities

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * callbackType 0 selects interstitialAd, and any other value, such as 1, selects
 * secondaryInterstitialAd.
 */
class AdFullScreenCallback(
    private val activity: NewMainActivity,
    private val callbackType: Int
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        when (callbackType) {
            0 -> {
                // Drops the activity's reference to the ad that is now on screen.
                activity.interstitialAd = null
                Log.d("TAG", "The ad was shown.")
            }
            else -> {
                activity.secondaryInterstitialAd = null
                Log.d("TAG", "The ad was shown.")
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        when (callbackType) {
            0 -> {
                Log.d("TAG", "The ad failed to show.")
            }
            else -> {
                Log.d("TAG", "The ad failed to show.")
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        when (callbackType) {
            0 -> {
                Log.d("TAG", "The ad was dismissed.")
            }
            else -> {
                Log.d("TAG", "The ad was dismissed.")
            }
        }
    }
}
