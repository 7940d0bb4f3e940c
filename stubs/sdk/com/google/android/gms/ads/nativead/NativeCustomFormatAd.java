package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' NativeCustomFormatAd (a custom-template native ad from Ad
 * Manager). The stand-in AdLoader never fills, so the app only meets this type in its own code.
 */
public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    /** Called with each loaded custom-format ad. */
    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    /** Called when an asset of a custom-format ad is clicked. */
    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
