package com.google.firebase.database.snapshot;

/**
 * Stand-in for Firebase Realtime Database's IndexedNode: a node with the index its children are
 * ordered by. Firebase keeps the constructors private behind from(...); the app's inlined view
 * filter calls them directly, so this stand-in has them public. indexed is the sorted children
 * set Firebase builds lazily; null until built.
 */
public final class IndexedNode {
    private final Node node;
    private final Index index;
    public final Object indexed;

    public IndexedNode(Node node, Index index) {
        this(node, index, null);
    }

    public IndexedNode(Node node, Index index, Object indexed) {
        this.node = node;
        this.index = index;
        this.indexed = indexed;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node, PriorityIndex.getInstance());
    }

    public static IndexedNode from(Node node, Index index) {
        return new IndexedNode(node, index);
    }

    public Node getNode() {
        return node;
    }

    public Index getIndex() {
        return index;
    }

    public IndexedNode updateChild(ChildKey key, Node child) {
        return new IndexedNode(node.updateImmediateChild(key, child), index);
    }

    public IndexedNode updatePriority(Node priority) {
        return new IndexedNode(node.updatePriority(priority), index, indexed);
    }
}
