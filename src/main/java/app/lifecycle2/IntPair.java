/*
 * Holds an immutable pair of ints: a start and an end.
 */
package app.lifecycle2;

public final class IntPair {
    public final int start;
    public final int end;

    public IntPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
