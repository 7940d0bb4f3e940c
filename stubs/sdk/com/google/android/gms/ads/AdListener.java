package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: the banner and ad-loader events. The app overrides
 * what it needs; every event does nothing by default.
 */
public abstract class AdListener {
    public void onAdClicked() { }

    public void onAdClosed() { }

    public void onAdFailedToLoad(LoadAdError error) { }

    public void onAdImpression() { }

    public void onAdLoaded() { }

    public void onAdOpened() { }
}
