package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for Firebase Realtime Database's Node: one node of the cached data tree, a leaf value
 * or a branch of named children. Iterating a node gives its children in key order. The defaults
 * describe the node of an empty location (EmptyNode); ChildrenNode, a branch, overrides them.
 */
public interface Node extends Iterable<NamedNode> {

    /** True for a leaf (a value) and false for a branch of children. */
    default boolean isLeafNode() {
        return false;
    }

    /** True for the node of an empty location. */
    default boolean isEmpty() {
        return true;
    }

    default boolean hasChild(ChildKey childKey) {
        return false;
    }

    /** The child under childKey; an empty node when there is none. */
    default Node getImmediateChild(ChildKey childKey) {
        return this;
    }

    /** This node with the child under childKey replaced by node (removed when node is empty). */
    default Node updateImmediateChild(ChildKey childKey, Node node) {
        return node.isEmpty() ? this : new ChildrenNode(Collections.singletonMap(childKey, node));
    }

    /** This node with its priority set to priority (an empty node keeps none). */
    default Node updatePriority(Node priority) {
        return this;
    }

    /** The node's value as plain Java data (maps, strings, numbers, booleans); null when empty. */
    default Object getValue(boolean useExportFormat) {
        return null;
    }

    @Override
    default Iterator<NamedNode> iterator() {
        return Collections.emptyIterator();
    }
}
