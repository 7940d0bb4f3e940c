/*
 * A list iterator in one of two modes chosen by the constructor. In mode 0 it walks an Object
 * array from start up to end, with end passed to the base as the size. In mode 1 it presents a
 * single value as a one-element list. next and previous move index by one in both modes, and they
 * throw NoSuchElementException at either bound.
 */
package app.vector;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ViewLogger {
    public final Object value;
    public final int mode; // 0 = array iterator, 1 = singleton value iterator

    public SingletonIterator(Object[] array, int start, int end) {
        super(start, end);
        this.mode = 0;
        // The array is stored as Object in the shared value field and cast back on every read.
        this.value = array;
    }

    public SingletonIterator(Object value, int index) {
        // The base size is 1, so value is the only element, and index gives the starting cursor.
        super(index, 1);
        this.mode = 1;
        this.value = value;
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                if (!hasNext()) throw new NoSuchElementException();
                return ((Object[]) value)[index++];
            default:
                if (!hasNext()) throw new NoSuchElementException();
                index++;
                return value;
        }
    }

    @Override
    public Object previous() {
        switch (mode) {
            case 0:
                if (!hasPrevious()) throw new NoSuchElementException();
                return ((Object[]) value)[--index];
            default:
                if (!hasPrevious()) throw new NoSuchElementException();
                // In mode 1 only the cursor moves; the same value is returned in both directions.
                index--;
                return value;
        }
    }
}
