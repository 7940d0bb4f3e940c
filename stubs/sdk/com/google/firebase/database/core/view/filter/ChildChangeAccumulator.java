package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.core.view.Change;
import com.google.firebase.database.snapshot.ChildKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's ChildChangeAccumulator: collects a view's child
 * changes, one per child key (the latest wins).
 */
public final class ChildChangeAccumulator {
    private final Map<ChildKey, Change> changeMap = new HashMap<>();

    public void trackChildChange(Change change) {
        changeMap.put(change.getChildKey(), change);
    }

    public List<Change> getChanges() {
        return new ArrayList<>(changeMap.values());
    }
}
