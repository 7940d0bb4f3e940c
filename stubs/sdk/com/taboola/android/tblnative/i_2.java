package com.taboola.android.tblnative;

/** Stand-in (R8 name) for a Taboola native fetch: g is the listener still waiting for it. */
public class i_2 {
    public b g;
}
