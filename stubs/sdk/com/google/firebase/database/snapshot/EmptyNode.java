package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's EmptyNode: the node of a location with no data. */
public final class EmptyNode implements Node {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }
}
