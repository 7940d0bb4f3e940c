/*
 * Orders keys by casting both to Comparable and calling compareTo, so non-comparable keys throw
 * ClassCastException.
 */
package collect.tree;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object key1, Object key2) {
        return ((Comparable) key1).compareTo((Comparable) key2);
    }
}
