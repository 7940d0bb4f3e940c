/*
 * Routes full-screen ad events to one of two owners chosen by kind. For the launch screen, a shown
 * ad clears the activity's launchState. For an interstitial owner, a shown ad clears
 * InterstitialAdManager.interstitialAd, and dismissal shows the placeholder view and sets
 * AppState's loaded flag. Show failures are only logged, for both kinds.
 */
package com.renvevik.activities

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.renvevik.controller.AppState
import com.renvevik.controller.InterstitialAdManager
import com.renvevik.controller.InterstitialLoadCallback

/**
 * Full-screen ad callback shared by two owners: kind 0 is the launch screen,
 * any other kind is an [InterstitialLoadCallback].
 */
class AdLifecycleCallback(
    val target: Any,
    val kind: Int,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 ->  Log.d("TAG", "The ad was dismissed.")
            else -> {
                (target as InterstitialLoadCallback).placeholderView?.visibility = View.VISIBLE
                // Loaded is set only on dismissal, after the placeholder view is made visible, not
                // when the ad is shown.
                AppState.instance.loaded = true
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> Log.d("TAG", "The ad failed to show.")
            else ->  Log.d("TAG", "The ad failed to show.")
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                (target as LaunchActivity).launchState = null
                Log.d("TAG", "The ad was shown.")
            }
            else -> {
                InterstitialAdManager.interstitialAd = null
                Log.d("TAG", "The ad was shown.")
            }
        }
    }
}
