/*
 * A sorted map over a binary search tree of TreeNode values, ordered by the stored comparator.
 * Lookups walk down from the root comparing keys, while iteration, size and forEach delegate to
 * the tree. Both fields are final, so withAll and without return a new PersistentTreeMap around a
 * changed tree instead of updating this one.
 */
package collect.tree;

import java.util.Comparator;
import java.util.Iterator;

import app.inapp.ConsentLog;
import keys.ChildKey;

public final class PersistentTreeMap extends SortedMapBase {
    public final Comparator comparator;
    public final TreeNode tree;

    public PersistentTreeMap(TreeNode tree, Comparator comparator) {
        this.tree = tree;
        this.comparator = comparator;
    }

    @Override
    public final Iterator descendingIterator() {
        return new TreeIterator(tree, comparator, true);
    }

    @Override
    public final boolean containsKey(Object key) {
        return findNode(key) != null;
    }

    @Override
    public final Object get(ChildKey key) {
        TreeNode node = findNode(key);
        if (node != null) {
            return node.getValue();
        }
        return null;
    }

    @Override
    public final Comparator comparator() {
        return comparator;
    }

    @Override
    public final boolean isEmpty() {
        return this.tree.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new TreeIterator(tree, comparator, false);
    }

    @Override
    public final Object firstKey() {
        return this.tree.min().getKey();
    }

    @Override
    public final Object lastKey() {
        return this.tree.max().getKey();
    }

    /**
     * Walks down to the key, remembering in parent the last node where the search turned right. On
     * a match, the predecessor is the rightmost node of the left subtree, or else that parent. For
     * example, with root 20 and children 10 and 30, lowerKey(30) goes right at 20 and returns 20,
     * while lowerKey(10) has no left child and no parent, so it returns null. An absent key falls
     * off the tree and throws.
     */
    @Override
    public final Object lowerKey(Object key) {
        TreeNode node = tree;
        TreeNode parent = null;
        while (!node.isEmpty()) {
            int cmp = comparator.compare(key, node.getKey());
            if (cmp == 0) {
                if (!node.left().isEmpty()) {
                    TreeNode left = node.left();
                    while (!left.right().isEmpty()) {
                        left = left.right();
                    }
                    return left.getKey();
                } else if (parent != null) {
                    return parent.getKey();
                } else {
                    return null;
                }
            } else if (cmp < 0) {
                node = node.left();
            } else {
                parent = node;
                node =  node.right();
            }
        }
        throw new IllegalArgumentException("Couldn't find predecessor key of non-present key: " + key);
    }

    @Override
    public final void forEach(ConsentLog consumer) {
        this.tree.forEach(consumer);
    }

    @Override
    public final SortedMapBase withAll(Iterable entries, Object tag) {
        // Inserts the entries under the given tag with this map's comparator, then passes the
        // resulting MutableTreeNode through copyNode before wrapping it in a map with the same
        // comparator.
        TreeNode newTree = ((MutableTreeNode) this.tree.insert(tag, entries, this.comparator)).copyNode(2, null, null);
        return new PersistentTreeMap(newTree, this.comparator);
    }

    @Override
    public final int size() {
        return tree.size();
    }

    @Override
    public final SortedMapBase without(Object key) {
        // If the key is absent, the same instance is returned and no tree work is done.
        if (!this.containsKey(key)) {
            return this;
        }
        TreeNode newTree = this.tree.remove(key, this.comparator).copy(2, null, null);
        return new PersistentTreeMap(newTree, this.comparator);
    }

    /**
     * Returns null instead of an empty node when the key is absent, which is the case containsKey
     * and get test for.
     */
    public final TreeNode findNode(Object key) {
        TreeNode node = tree;
        while (!node.isEmpty()) {
            int cmp = comparator.compare(key, node.getKey());
            if (cmp < 0) {
                node = node.left();
            } else if (cmp == 0) {
                return node;
            } else {
                node = node.right();
            }
        }
        return null;
    }
}
