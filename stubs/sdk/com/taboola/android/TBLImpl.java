package com.taboola.android;

import com.taboola.android.tblnative.e_2;

/** Stand-in for the Taboola SDK's implementation object: its global native endpoints. */
public final class TBLImpl {
    private final e_2 nativeGlobalEPs = new e_2();

    public e_2 getNativeGlobalEPs() {
        return nativeGlobalEPs;
    }
}
