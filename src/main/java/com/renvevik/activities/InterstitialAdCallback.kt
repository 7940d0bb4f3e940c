/*
 * Handles the load result of an Ad Manager interstitial for one of three cases chosen by kind.
 * Kind 0 is the main-screen ad, shown as soon as it loads; kind 1 is a preloaded ad that is only
 * stored and prepared; any other value is the launch-screen ad. For kind 0 and the launch case, a
 * done flag on the owner prevents a second show, and the ad is shown only while the app process is
 * at least STARTED. On failure the flag is set so nothing waits for the ad, and the launch case
 * moves on to the main screen.
 */
package com.renvevik.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.renvevik.NewObradexApplication
import com.renvevik.util.NetworkHelper

/**
 * kind decides how owner is cast: 0 and 1 require a NewMainActivity and other values a
 * LaunchActivity. A wrong owner throws ClassCastException, because every cast runs outside the try
 * blocks.
 */
class InterstitialAdCallback(
    val owner: BaseActivity,
    val kind: Int
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                val activity = owner as NewMainActivity
                activity.mainInterstitialAd = null
                activity.mainInterstitialDone = true
            }
            // A failed preload leaves preloadedInterstitialAd as it was.
            1 -> Unit
            else -> {
                val activity = owner as LaunchActivity
                activity.launchState = null
                activity.splashLoaded = true
                activity.goToMainScreen(3)
            }
        }
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        val owner = owner
        when (kind) {
            0 -> {
                val activity = owner as NewMainActivity
                try {
                    activity.mainInterstitialAd = interstitialAd
                    // If the ad arrives after the flag was already set, for example by an earlier
                    // failure or show, it is stored but not shown.
                    if (!activity.mainInterstitialDone) {
                        interstitialAd.fullScreenContentCallback =
                            AdFullScreenCallback(activity, 0)
                        activity.applicationContext as NewObradexApplication
                        // When the process is in the background, the ad is kept, the flag stays
                        // false, and nothing is shown here.
                        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            activity.mainInterstitialAd!!.show(activity)
                            try {
                                NetworkHelper.sendLog(
                                    activity,
                                    "INFO",
                                    "NewMainActivity - Ad Loaded : unitId = " + activity.mainInterstitialAd?.adUnitId
                                )
                            } catch (e: Exception) {
                            }
                            activity.mainInterstitialDone = true
                        }
                    }
                } catch (e: Exception) {
                }
            }
            1 -> {
                val activity = owner as NewMainActivity
                try {
                    activity.preloadedInterstitialAd = interstitialAd
                    interstitialAd.setImmersiveMode(true)
                    // This branch never calls show; it only stores the ad and attaches its
                    // full-screen callback.
                    activity.preloadedInterstitialAd!!.fullScreenContentCallback =
                        AdFullScreenCallback(activity, 1)
                } catch (e: Exception) {
                }
            }
            else -> {
                val activity = owner as LaunchActivity
                try {
                    activity.launchState = interstitialAd
                    interstitialAd.setImmersiveMode(true)
                    // Uses the same guard as kind 0, with splashLoaded and AdLifecycleCallback in
                    // place of the main-screen flag and callback.
                    if (!activity.splashLoaded) {
                        activity.launchState!!.fullScreenContentCallback =
                            AdLifecycleCallback(
                                activity,
                                0
                            )
                        activity.applicationContext as NewObradexApplication
                        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            activity.launchState!!.show(activity)
                            try {
                                NetworkHelper.sendLog(
                                    activity,
                                    "INFO",
                                    "Ad Loaded : unitId = " + activity.launchState?.adUnitId
                                )
                            } catch (e: Exception) {
                            }
                            activity.splashLoaded = true
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
