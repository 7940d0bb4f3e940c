package com.google.firebase.database.snapshot;

import com.google.firebase.database.DatabaseException;

/** Stand-in for Firebase Realtime Database's PriorityUtilities: priorities are strings or numbers. */
public final class PriorityUtilities {
    private PriorityUtilities() {
    }

    public static Node NullPriority() {
        return EmptyNode.Empty();
    }

    /** The priority node of a stored value; nodePath only names the location in errors. */
    public static Node parsePriority(Object nodePath, Object value) {
        if (value == null) {
            return EmptyNode.Empty();
        }
        if (value instanceof String) {
            return new StringNode((String) value, EmptyNode.Empty());
        }
        if (value instanceof Number) {
            return new DoubleNode(((Number) value).doubleValue(), EmptyNode.Empty());
        }
        throw new DatabaseException("Invalid priority" + (nodePath == null ? "" : " at " + nodePath) + ": " + value);
    }
}
