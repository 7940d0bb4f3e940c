package com.google.firebase.database.collection;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Realtime Database's ArraySortedMap: a sorted map kept in arrays (small maps). */
public class ArraySortedMap<K, V> extends ImmutableSortedMap<K, V> {
    private ArraySortedMap(Map<K, V> values, Comparator<K> comparator) {
        super(values, comparator);
    }

    /** The map of the given keys to their values in values, sorted by comparator. */
    public static <K, V> ArraySortedMap<K, V> buildFrom(List<K> keys, Map<K, V> values, Comparator<K> comparator) {
        Map<K, V> picked = new HashMap<>();
        for (K key : keys) {
            picked.put(key, values.get(key));
        }
        return new ArraySortedMap<>(picked, comparator);
    }
}
