package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's DoubleNode: a double leaf. */
public class DoubleNode extends LeafNode<Double> {
    public DoubleNode(Double value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node updatePriority(Node priority) {
        return new DoubleNode(value, priority);
    }
}
