/*
 * Binder proxy for the service descriptor passed to its constructor; zzc takes a parcel from zza,
 * writes a ConsentSaver and a callback into it through zzc helpers, then hands it to zzb with the
 * number 1.
 */
package com.google.android.gms.internal.appset;

import appset.ConsentSaver;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class zzg extends zza implements IInterface {
    public zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appset.internal.IAppSetService");
    }

    public final void zzc(ConsentSaver consentSaver, zzf appSetIdCallback) {
        Parcel parcel = zza();
        zzc.zzb(parcel, consentSaver);
        zzc.zzc(parcel, appSetIdCallback);
        zzb(1, parcel);
    }
}
