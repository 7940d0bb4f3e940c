package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's BooleanNode: a boolean leaf. */
public class BooleanNode extends LeafNode<Boolean> {
    public BooleanNode(Boolean value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node updatePriority(Node priority) {
        return new BooleanNode(value, priority);
    }
}
