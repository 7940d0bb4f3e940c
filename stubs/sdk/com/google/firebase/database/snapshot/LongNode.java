package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's LongNode: a long leaf. */
public class LongNode extends LeafNode<Long> {
    public LongNode(Long value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node updatePriority(Node priority) {
        return new LongNode(value, priority);
    }
}
