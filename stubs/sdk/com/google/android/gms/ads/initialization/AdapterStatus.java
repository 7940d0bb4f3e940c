package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' AdapterStatus: whether a mediation adapter is ready. */
public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();
}
