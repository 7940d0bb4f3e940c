package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's metrics collector (the SDK is not served by Maven Central). */
public class zzdrw {
}
