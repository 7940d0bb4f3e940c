package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's LeafNode: a value with an optional priority. */
public abstract class LeafNode<T> implements Node {
    protected final T value;
    protected final Node priority;

    protected LeafNode(T value, Node priority) {
        this.value = value;
        this.priority = priority == null ? EmptyNode.Empty() : priority;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Ignores useExportFormat, unlike Firebase, which then returns a ".value"/".priority" map when
     * a priority is set.
     */
    @Override
    public Object getValue(boolean useExportFormat) {
        return value;
    }

    public Node getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
