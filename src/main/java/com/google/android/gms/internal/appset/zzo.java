/*
 * Service callback that completes a TaskCompletionSource: on a successful status the task gets an
 * ArticleCallback copied from the reply's first and second values, otherwise it fails with an API
 * exception built from the status.
 */
package com.google.android.gms.internal.appset;

import appset.AdBaseInterface;
import appset.ArticleCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzo extends zze {
    final TaskCompletionSource zza;

    public zzo(zzp client, TaskCompletionSource taskCompletionSource) {
        super();
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, AdBaseInterface adBaseInterface) {
        // A null reply becomes a null result, not an exception.
        TaskUtil.setResultOrApiException(status, adBaseInterface != null ? new ArticleCallback(adBaseInterface.first, adBaseInterface.second) : null, this.zza);
    }
}
