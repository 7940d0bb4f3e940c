/*
 * Wraps a long read as an unsigned 64-bit number: compareTo orders values as unsigned, while
 * equals and hashCode use the raw bits.
 */
package app.lazy;

import org.jetbrains.annotations.NotNull;

public final class ULongValue implements Comparable {

    @NotNull
    public final static ULongValueCompanion Companion = new ULongValueCompanion(null);
    public final long value;

    public ULongValue(final long value){
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-ULongValue argument throws ClassCastException here.
        long otherValue = ((ULongValue) other).value;
        // flipping the sign bit lets a signed comparison order the values as unsigned
        long left = this.value ^ 0x8000000000000000L;
        long right = otherValue ^ 0x8000000000000000L;
        // Example: -1, read as 2^64-1, flips to Long.MAX_VALUE while 1 flips to Long.MIN_VALUE+1,
        // so the result is 1.
        if (left < right) {
            return -1;
        }
        if (left == right) {
            return 0;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object other){
        return (other instanceof ULongValue) && this.value == ((ULongValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.e_2.v(10, this.value);
    }
}
