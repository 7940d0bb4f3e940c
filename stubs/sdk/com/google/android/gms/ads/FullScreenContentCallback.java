package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown interstitial.
 * The stand-in ads never load, so these only run if the app calls them itself.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() { }

    public void onAdDismissedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent(AdError error) { }

    public void onAdImpression() { }

    public void onAdShowedFullScreenContent() { }
}
