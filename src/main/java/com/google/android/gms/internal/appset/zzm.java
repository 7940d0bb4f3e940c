/*
 * RemoteCall that, given the connected client and a TaskCompletionSource, calls the service's zzc
 * with a ConsentSaver built from two nulls and a zzo callback that completes that same task.
 */
package com.google.android.gms.internal.appset;

import appset.ConsentSaver;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzm implements RemoteCall {
    public final zzp zza;

    @Override
    public final void accept(Object o, Object o2) {
        ((zzg) ((zzd) o).getService()).zzc(new ConsentSaver(null, null), new zzo(this.zza, (TaskCompletionSource) o2));
    }

    public zzm(zzp client) {
        this.zza = client;
    }
}
