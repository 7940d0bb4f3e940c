package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;

/**
 * Stand-in for Firebase Realtime Database's Change: one child event of a view. The event type is
 * numbered as the app's inlined code numbers Event.EventType: 1 child removed, 2 child added,
 * 3 child moved, 4 child changed, 5 value. Firebase keeps the constructor private behind
 * childAddedChange(...) and the like; the inlined filter code calls it, so it is public here.
 */
public final class Change {
    public static final int CHILD_REMOVED = 1;
    public static final int CHILD_ADDED = 2;
    public static final int CHILD_MOVED = 3;
    public static final int CHILD_CHANGED = 4;
    public static final int VALUE = 5;

    private final int eventType;
    private final IndexedNode indexedNode;
    private final ChildKey childKey;
    private final IndexedNode oldIndexedNode;

    public Change(int eventType, IndexedNode indexedNode, ChildKey childKey, IndexedNode oldIndexedNode) {
        this.eventType = eventType;
        this.indexedNode = indexedNode;
        this.childKey = childKey;
        this.oldIndexedNode = oldIndexedNode;
    }

    public static Change childAddedChange(ChildKey childKey, IndexedNode snapshot) {
        return new Change(CHILD_ADDED, snapshot, childKey, null);
    }

    public static Change childRemovedChange(ChildKey childKey, IndexedNode snapshot) {
        return new Change(CHILD_REMOVED, snapshot, childKey, null);
    }

    public static Change childChangedChange(ChildKey childKey, IndexedNode newSnapshot, IndexedNode oldSnapshot) {
        return new Change(CHILD_CHANGED, newSnapshot, childKey, oldSnapshot);
    }

    public int getEventType() {
        return eventType;
    }

    public IndexedNode getIndexedNode() {
        return indexedNode;
    }

    public ChildKey getChildKey() {
        return childKey;
    }

    public IndexedNode getOldIndexedNode() {
        return oldIndexedNode;
    }
}
