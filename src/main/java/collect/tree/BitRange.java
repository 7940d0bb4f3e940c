package collect.tree;

import java.util.Iterator;

public final class BitRange implements Iterable {
    public final int level;
    public final long offset;

    public BitRange(int index) {
        // Example: index 5 becomes 6, so level is 2 and offset is 6 & 3 = 2.
        index += 1;
        // level is floor(log2(index + 1)); offset keeps the bits below that power of two
        this.level = (int) Math.floor(Math.log(index) / Math.log(2));
        this.offset = index & (((long) Math.pow(2, level)) - 1);
    }

    @Override
    public final Iterator iterator() {
        return new BitRangeIterator(this);
    }
}
