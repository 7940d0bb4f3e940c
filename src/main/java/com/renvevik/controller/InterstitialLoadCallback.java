/*
 * Load callback for an interstitial requested by InterstitialAdManager. On failure it clears the
 * shared ad and makes the hidden placeholder visible again. On success it stores the ad, attaches
 * an AdLifecycleCallback, and shows the ad unless interstitialShown is already true.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.renvevik.activities.AdLifecycleCallback;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
{
    public final View placeholderView;
    public final Context context;

    public InterstitialLoadCallback(Context context, View placeholderView)
    {
        this.placeholderView = placeholderView;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error)
    {
        // Clearing the shared reference means a failed load leaves no earlier ad behind for other
        // code to show.
        InterstitialAdManager.interstitialAd = null;
        View placeholder = placeholderView;
        if (placeholder != null)
        {
            placeholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.admanager.AdManagerInterstitialAd adObj)
    {
        com.google.android.gms.ads.admanager.AdManagerInterstitialAd interstitial = (com.google.android.gms.ads.admanager.AdManagerInterstitialAd)adObj;
        try
        {
            InterstitialAdManager.interstitialAd = interstitial;
            // The lifecycle callback is attached before show, so it receives every full-screen
            // event of this ad.
            interstitial.setFullScreenContentCallback(new AdLifecycleCallback(this, 1));
            if (!InterstitialAdManager.interstitialShown)
            {
                // The Context must be an Activity. Any other context fails the cast, the catch
                // drops the error, and the ad is not shown.
                InterstitialAdManager.interstitialAd.show((Activity)context);
                // The flag is set only after show returns, so an exception from show leaves it
                // false.
                InterstitialAdManager.interstitialShown = true;
            }
        }
        catch (Exception ignored) {}
    }
}
