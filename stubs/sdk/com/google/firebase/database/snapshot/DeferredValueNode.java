package com.google.firebase.database.snapshot;

import java.util.Map;

/** Stand-in for Firebase Realtime Database's DeferredValueNode: a server value (".sv") still to be resolved. */
public class DeferredValueNode extends LeafNode<Map<Object, Object>> {
    public DeferredValueNode(Map<Object, Object> value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node updatePriority(Node priority) {
        return new DeferredValueNode(value, priority);
    }
}
