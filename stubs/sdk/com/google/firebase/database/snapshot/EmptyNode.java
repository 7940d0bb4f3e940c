package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's EmptyNode: the node of a location that holds no data. */
public final class EmptyNode implements Node {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }

    public static EmptyNode Empty() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "<Empty Node>";
    }
}
