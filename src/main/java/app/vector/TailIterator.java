package app.vector;

import java.util.NoSuchElementException;

/**
 * A read-only list iterator over a vector stored as a trie of 32-element leaves followed by a tail
 * array. Positions below tailStart are served by a TrieLeafIterator. Later positions are read from
 * tail, offset by the trie's size.
 */
public final class TailIterator extends ViewLogger {
    public final TrieLeafIterator trie;
    public final Object[] tail;

    public TailIterator(Object[] treeRoot, int index, Object[] tailArray, int treeSize, int height) {
        super(index, treeSize);
        this.tail = tailArray;
        // tailStart is how many elements the trie holds: a treeSize of 70 gives 64, so tail holds
        // the last 6.
        int tailStart = (treeSize - 1) & ~31; // Align tail start to 32
        // A start index inside the tail is clamped so that the trie iterator begins at its end.
        int adjustedIndex = index > tailStart ? tailStart : index;
        this.trie = new TrieLeafIterator(treeRoot, adjustedIndex, tailStart, height);
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        if (trie.hasNext()) {
            index++;
            return trie.next();
        } else {
            // When the trie is used up, tail is indexed relative to trie.size: with 64, index 66
            // reads tail[2].
            return tail[index++ - trie.size];
        }
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // Positions above trie.size step back through tail before the trie is used again.
        if (index > trie.size) {
            return tail[--index - trie.size];
        } else {
            index--;
            return trie.previous();
        }
    }
}
