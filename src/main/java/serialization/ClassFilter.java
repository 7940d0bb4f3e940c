/*
 * An exact, case-sensitive allow list of class names: matches returns true on the first equal
 * entry, and false for an empty array.
 */
package serialization;

/** Class names allowed to be read back. */
public final class ClassFilter {
    public final String[] names;

    public ClassFilter(String[] names) {
        this.names = names;
    }

    public boolean matches(String className) {
        for (String name : names) {
            if (name.equals(className)) {
                return true;
            }
        }
        return false;
    }
}
