package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMobAdapter. The app only uses the class as the key for its
 * network extras bundle (AdRequest.Builder.addNetworkExtrasBundle); there is no mediation here.
 */
public final class AdMobAdapter {
}
