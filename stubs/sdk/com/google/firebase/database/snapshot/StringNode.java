package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's StringNode: a string leaf. */
public class StringNode extends LeafNode<String> {
    public StringNode(String value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node updatePriority(Node priority) {
        return new StringNode(value, priority);
    }
}
