package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for Google Mobile Ads' AdManagerInterstitialAd (Ad Manager full-screen ads). Ads show
 * nothing here: {@link #load} answers "no fill" on the main thread.
 */
public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        reportNoFill(callback);
    }
}
