package com.google.firebase.database;

import java.util.Map;

/** Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of the value at a location. */
public class DataSnapshot {
    /** A String, Long, Double, Boolean, a Map of children, or null. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The value converted to the given type: a leaf of that type (numbers converted between Long,
     * Integer and Double, anything to String by its text), or null when there is no value.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (type.isInstance(value)) return (T) value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class) return (T) Long.valueOf(n.longValue());
            if (type == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class) return (T) Double.valueOf(n.doubleValue());
        }
        if (type == String.class && !(value instanceof Map)) return (T) String.valueOf(value);
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
