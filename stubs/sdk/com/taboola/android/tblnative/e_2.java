package com.taboola.android.tblnative;

/** Stand-in for the Taboola SDK's native global endpoints (R8 name kept); a: whether http is used. */
public final class e_2 {
    public boolean a;
}
