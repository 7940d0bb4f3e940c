package com.google.firebase.database.snapshot;

/**
 * Stand-in for Firebase Realtime Database's PriorityIndex, the default order. Without stored
 * priorities, children compare by key.
 */
public final class PriorityIndex extends Index {
    private static final PriorityIndex INSTANCE = new PriorityIndex();

    private PriorityIndex() {
    }

    public static PriorityIndex getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(NamedNode a, NamedNode b) {
        return a.getName().compareTo(b.getName());
    }
}
