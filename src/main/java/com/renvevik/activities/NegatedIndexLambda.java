/*
 * Function of one Integer argument whose result depends only on the stored index. Kinds 0 and 1
 * return the index negated, and any other kind throws IndexOutOfBoundsException naming that index.
 */
package com.renvevik.activities;

import kotlin.jvm.functions.Function1;

public final class NegatedIndexLambda implements Function1 {
    public final int kind;
    public final int index;

    public NegatedIndexLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                // For example, index 3 gives -3. Integer.MIN_VALUE overflows on negation and comes
                // back unchanged.
                return Integer.valueOf(-this.index);
            case 1:
                return Integer.valueOf(-this.index);
            default:
                int index = this.index;
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + '.');
        }
    }
}
