package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' NativeAd, here only for its Image asset type, which
 * NativeCustomFormatAd.getImage returns. No native ad is ever loaded by the stand-in SDK.
 */
public abstract class NativeAd {
    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
