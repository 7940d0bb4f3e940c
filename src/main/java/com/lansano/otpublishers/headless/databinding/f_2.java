package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * R8 name of a small view binding of a pop-up banner: the root, d the layout that takes the
 * banner's background image and g the banner layout that slides in and is hidden on close.
 */
public final class f_2 implements ViewBinding {
    public final View root;
    public final Object d;
    public final Object g;

    public f_2(View root, Object d, Object g) {
        this.root = root;
        this.d = d;
        this.g = g;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
