/*
 * Lazy that holds a value fixed at construction; getValue returns it and toString prints it,
 * showing "null" for a null value.
 */
package app.lazy;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {

    public final Object value;

    public InitializedLazy(final Object value){
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
