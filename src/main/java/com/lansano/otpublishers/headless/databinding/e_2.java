package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * R8 name of a small view binding: the root and six child views, in layout order. Kind 1 is the
 * gallery screen: c_3 the bottom bar, d the close button, e the dots row, f the pager, g the
 * caption and h the header.
 */
public final class e_2 implements ViewBinding {
    public final View b_2;
    public final Object c_3;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final int kind;

    public e_2(View root, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        this.b_2 = root;
        this.c_3 = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return b_2;
    }
}
