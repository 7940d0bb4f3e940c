package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/**
 * Stand-in for Google Mobile Ads' AdManagerAdView (Ad Manager banner): keeps the sizes it is given;
 * loads answer "no fill" and it shows nothing (see BaseAdView).
 */
public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes = new AdSize[0];

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdManagerAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdSizes(AdSize... sizes) {
        adSizes = sizes == null ? new AdSize[0] : sizes.clone();
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }

    public AdSize[] getAdSizes() {
        return adSizes.clone();
    }

    public void loadAd(AdManagerAdRequest request) {
        super.loadAd(request);
    }
}
