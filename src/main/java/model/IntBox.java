/*
 * Holds one int, set once at construction and never changed.
 */
package model;

public final class IntBox {

    public final int value;

    public IntBox(int i) {
        this.value = i;
    }
}
