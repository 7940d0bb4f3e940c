/*
 * Copies entries into a comparator-sorted TreeMap, served read-only.
 */
package com.google.firebase.database.collection;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Stand-in for Firebase Realtime Database's ImmutableSortedMap: a read-only map in key order. */
public class ImmutableSortedMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    protected ImmutableSortedMap(Map<K, V> values, Comparator<K> comparator) {
        TreeMap<K, V> sorted = new TreeMap<>(comparator);
        sorted.putAll(values);
        this.entries = Collections.unmodifiableMap(sorted);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
