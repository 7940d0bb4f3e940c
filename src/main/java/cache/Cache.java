/*
 * Keeps entries in access order (the true third argument), so each get or put moves its key to the
 * end.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** A small least-recently-used cache. */
public final class Cache extends LinkedHashMap {
    public final int capacity;

    public Cache(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // With capacity 2, a third put makes size 3 > 2, so the least recently used entry is
        // evicted.
        return size() > capacity;
    }
}
