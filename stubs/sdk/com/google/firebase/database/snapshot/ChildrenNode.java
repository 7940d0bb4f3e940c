package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database's ChildrenNode: a branch of children sorted by key, with
 * its priority. One with no children is an empty node.
 */
public final class ChildrenNode implements Node {
    private final TreeMap<ChildKey, Node> children;
    private final Node priority;

    public ChildrenNode(Map<ChildKey, Node> children) {
        this(children, new ChildrenNode(Collections.<ChildKey, Node>emptyMap(), null));
    }

    public ChildrenNode(Map<ChildKey, Node> children, Node priority) {
        this.children = new TreeMap<>(children);
        // A null priority stands for none; only the empty priority node itself is built so.
        this.priority = priority == null ? this : priority;
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public boolean hasChild(ChildKey childKey) {
        return children.containsKey(childKey);
    }

    /**
     * Here ".priority" is an ordinary key and a missing child gives a new empty ChildrenNode;
     * Firebase returns the node's priority for ".priority" and its shared EmptyNode for a missing
     * child.
     */
    @Override
    public Node getImmediateChild(ChildKey childKey) {
        Node child = children.get(childKey);
        return child == null ? new ChildrenNode(Collections.<ChildKey, Node>emptyMap()) : child;
    }

    @Override
    public Node updateImmediateChild(ChildKey childKey, Node node) {
        TreeMap<ChildKey, Node> updated = new TreeMap<>(children);
        if (node.isEmpty()) {
            updated.remove(childKey);
        } else {
            updated.put(childKey, node);
        }
        return new ChildrenNode(updated, updated.isEmpty() ? null : priority);
    }

    @Override
    public Node updatePriority(Node priority) {
        return children.isEmpty() ? this : new ChildrenNode(children, priority);
    }

    /**
     * Always a map here, while Firebase's getValue(false) returns a List when the keys are mostly
     * consecutive integers from 0.
     */
    @Override
    public Object getValue(boolean useExportFormat) {
        Map<String, Object> value = new HashMap<>();
        for (Map.Entry<ChildKey, Node> child : children.entrySet()) {
            value.put(child.getKey().asString(), child.getValue().getValue(useExportFormat));
        }
        if (children.isEmpty()) {
            return null;
        }
        if (useExportFormat && priority != this && !priority.isEmpty()) {
            value.put(".priority", priority.getValue(true));
        }
        return value;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> named = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> child : children.entrySet()) {
            named.add(new NamedNode(child.getKey(), child.getValue()));
        }
        return Collections.unmodifiableList(named).iterator();
    }

    @Override
    public boolean equals(Object other) {
        // Every empty node is the same node, whatever class stands for it.
        if (isEmpty()) {
            return other instanceof Node && ((Node) other).isEmpty();
        }
        return other instanceof ChildrenNode && children.equals(((ChildrenNode) other).children)
                && priority.equals(((ChildrenNode) other).priority);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }
}
