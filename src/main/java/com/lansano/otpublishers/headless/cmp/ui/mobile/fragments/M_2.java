package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

/**
 * R8 name of a small listener that a database repo registers with its token provider (kind 1): when
 * the auth token changes, the repo's connection is told to refresh it.
 */
public final class M_2 {
    public final Object target;
    public final int kind;

    public M_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
