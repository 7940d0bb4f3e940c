package com.taboola.android.tblnative;

/** Stand-in (R8 name as the app's dispatch code uses it) for a native page request: d marks it in flight. */
public class d_2 {
    public boolean d;
}
