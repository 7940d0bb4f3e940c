package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's click-signal exception (the SDK is not served by Maven Central). */
public class zzavb extends Exception {
    public zzavb(String message) {
        super(message);
    }
}
