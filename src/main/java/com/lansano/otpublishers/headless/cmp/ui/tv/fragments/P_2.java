package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

/**
 * R8 name shared by two small holders: kind 3 holds the database repo's info snapshot (b_2, the
 * root node), and as a native-ads fetch listener C(status) records how the fetch ended.
 */
public class P_2 implements com.taboola.android.tblnative.b {
    public final int kind;
    public final boolean flag;
    public Object b_2;
    public int status;

    public P_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The fetch this listener waited for ended with status (2: no fill). */
    public void C(int status) {
        this.status = status;
    }
}
