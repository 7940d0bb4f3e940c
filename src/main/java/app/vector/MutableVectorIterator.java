/*
 * A list iterator over a vector made of a trie of 32-element leaves plus a tail array. Cursor
 * positions below tailStart are read through a TrieLeafIterator, and positions from tailStart on
 * are read straight from tail. Every method checks the modCount snapshot first. add, remove and
 * set change the vector through it, then refresh the snapshot and call ensureIterator so the trie
 * iterator matches the new shape.
 */
package app.vector;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class MutableVectorIterator extends ViewLogger {
    public int modCount;
    public TrieLeafIterator trieIterator;
    public int lastReturned = -1;
    public final ConsentLock vector;

    public MutableVectorIterator(ConsentLock vec, int index) {
        super(index, vec.size);
        vector = vec;
        modCount = vector.getModCount();
        ensureIterator();
    }

    public final void checkForComodification() {
        // Any change made to the vector by something other than this iterator changes its modCount
        // and makes the next call fail.
        if (modCount != vector.getModCount()) throw new ConcurrentModificationException();
    }

    public final void ensureIterator() {
        Object[] rootArray = vector.root;
        // A null root means every element is in tail, and next and previous index tail directly.
        if (rootArray == null) {
            trieIterator = null;
            return;
        }
        int size = vector.size;
        // tailStart is the number of elements held in the trie: size 70 gives 69 & ~31 = 64, so
        // positions 0 to 63 are in the trie and 64 to 69 are in tail.
        int tailStart = (size - 1) & ~31;
        int index = this.index;
        // A cursor inside the tail is clamped, which leaves the trie iterator at its end.
        if (index > tailStart) index = tailStart;
        int depth = (vector.rootShift / 5) + 1;
        TrieLeafIterator it = trieIterator;
        if (it == null) {
            trieIterator = new TrieLeafIterator(rootArray, index, tailStart, depth);
        } else {
            it.index = index;
            it.size = tailStart;
            it.height = depth;
            if (it.path.length < depth) it.path = new Object[depth];
            it.path[0] = rootArray;
            // When the cursor is at the trie's end, the path is filled for position index - 1, the
            // last leaf element, so previous can step back into the trie.
            boolean isTail = index == tailStart;
            it.atEnd = isTail;
            it.fillPath(index - (isTail ? 1 : 0), 1);
        }
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        // The element is inserted at the cursor and the cursor moves past it, so the next call to
        // next returns the element that followed.
        vector.add(index, element);
        index++;
        size = vector.getSize();
        modCount = vector.getModCount();
        lastReturned = -1;
        ensureIterator();
    }

    @Override
    public Object next() {
        checkForComodification();
        if (!hasNext()) throw new NoSuchElementException();
        lastReturned = index;
        TrieLeafIterator it = trieIterator;
        if (it == null) {
            return vector.tail[index++];
        }
        if (it.hasNext()) {
            index++;
            return it.next();
        } else {
            // When the trie is used up, tail is read relative to tailStart: with tailStart 64,
            // index 66 reads tail[2].
            return vector.tail[index++ - it.size];
        }
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (!hasPrevious()) throw new NoSuchElementException();
        lastReturned = index - 1;
        TrieLeafIterator it = trieIterator;
        if (it == null) {
            return vector.tail[--index];
        }
        // Positions above tailStart step back through tail, and lower positions go through the
        // trie.
        if (index > it.size) {
            return vector.tail[--index - it.size];
        } else {
            index--;
            return it.previous();
        }
    }

    @Override
    public void remove() {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        vector.removeAt(lastReturned);
        // After next, the removed element was just before the cursor, so the cursor moves back
        // onto its slot; after previous, lastReturned equals index and the cursor stays.
        if (lastReturned < index) index = lastReturned;
        size = vector.getSize();
        modCount = vector.getModCount();
        lastReturned = -1;
        ensureIterator();
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        vector.set(lastReturned, element);
        // set keeps the size, but the vector may still bump modCount and replace nodes, so the
        // snapshot and the trie path are both refreshed.
        modCount = vector.getModCount();
        ensureIterator();
    }
}
