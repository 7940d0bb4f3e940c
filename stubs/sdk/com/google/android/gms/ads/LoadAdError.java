package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: the error a load callback gets. The stand-in ads
 * never fill, so every load ends with
 * code {@link AdRequest#ERROR_CODE_NO_FILL}.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
