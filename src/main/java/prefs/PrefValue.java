/*
 * A mutable holder for one stored value; set replaces it in place.
 */
package prefs;

/** One stored registration value. */
public final class PrefValue {
    public Object value;

    public PrefValue(Object value) {
        this.value = value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
