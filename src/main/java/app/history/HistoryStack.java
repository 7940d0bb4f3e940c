/*
 * Stack whose overrides limit it to HistoryEntry values. contains, indexOf, lastIndexOf and remove
 * give a not-found answer for a non-null object of another type without searching. push is routed
 * through pushIfNotNull.
 */
package app.history;

import java.util.Stack;

import vd.HistoryEntry;

public final class HistoryStack extends Stack {

    @Override
    public final boolean contains(Object object) {
        // A non-null object of another type cannot be in the stack, so false comes back at once;
        // null still goes to the superclass search.
        if (object != null && !(object instanceof HistoryEntry)) {
            return false;
        }
        return super.contains((HistoryEntry)((Object)object));
    }

    @Override
    public final int indexOf(Object object) {
        if (object != null && !(object instanceof HistoryEntry)) {
            return -1;
        }
        return super.indexOf((HistoryEntry)((Object)object));
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object != null && !(object instanceof HistoryEntry)) {
            return -1;
        }
        return super.lastIndexOf((HistoryEntry)((Object)object));
    }

    // Pushing null clears the whole stack instead of storing a null entry.
    public final HistoryEntry pushIfNotNull(HistoryEntry historyEntry) {
        if (historyEntry != null) {
            return (HistoryEntry)super.push(historyEntry);
        }
        // After this, pop or peek throws EmptyStackException until something is pushed again.
        this.removeAllElements();
        return null;
    }

    @Override
    public final Object push(Object object) {
        // Every push goes through pushIfNotNull, so plain Stack callers also get the null-clears
        // rule; an argument that is not a HistoryEntry fails here with ClassCastException.
        return this.pushIfNotNull((HistoryEntry) object);
    }

    @Override
    public final boolean remove(Object object) {
        if (object != null && !(object instanceof HistoryEntry)) {
            return false;
        }
        return super.remove((HistoryEntry)((Object)object));
    }
}
