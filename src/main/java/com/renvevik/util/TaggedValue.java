/*
 * Immutable pair of any value and an int code. The constructor takes the value first and the code
 * second.
 */
package com.renvevik.util;

public final class TaggedValue {
    public final int code;
    public final Object value;

    public TaggedValue(Object value, int i) {
        this.code = i;
        this.value = value;
    }
}
