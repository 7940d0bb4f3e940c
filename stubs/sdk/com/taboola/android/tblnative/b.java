package com.taboola.android.tblnative;

/** Stand-in (R8 name) for the Taboola native SDK's fetch listener. */
public interface b {
}
