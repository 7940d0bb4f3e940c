package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads SDK's crash reporter (the SDK is not served by Maven Central). */
public final class zzbuh {
    private static final zzbuh INSTANCE = new zzbuh();

    public static zzbuh zza(Context context) {
        return INSTANCE;
    }

    public void zzh(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
