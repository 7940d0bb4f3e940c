/*
 * Binder callback type whose single method receives a Status and a possibly null AdBaseInterface
 * reply.
 */
package com.google.android.gms.internal.appset;

import appset.AdBaseInterface;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface zzf extends IInterface {
    void zzb(Status status, AdBaseInterface baseInterface);
}
