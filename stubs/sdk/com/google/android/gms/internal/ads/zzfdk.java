package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's error factory (the SDK is not served by Maven Central). */
public final class zzfdk {
    private zzfdk() { }

    /** An ad error with the given code, message and domain. */
    public static Object zzd(int code, String message, Object domain) {
        return new com.google.android.gms.ads.AdError(code, message == null ? "" : message,
                domain == null ? "com.google.android.gms.ads" : domain.toString());
    }
}
