package com.google.android.material.datepicker;

/**
 * R8 name (no material class): the listen provider of a database repo's server sync tree (kind 6),
 * through which the tree starts and stops listening on the repo's connection.
 */
public final class h_2 {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
