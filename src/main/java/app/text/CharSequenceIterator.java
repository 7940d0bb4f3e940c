/*
 * Adapts a CharSequence to java.text.CharacterIterator over indices 0 up to a caller-given end,
 * using a mutable cursor that starts at 0. Moves past either edge return CharacterIterator.DONE
 * (65535) instead of throwing, and the cursor never goes beyond endIndex.
 */
package app.text;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public final CharSequence text;
    public int index;

    /**
     * The given end, not the sequence's length, bounds iteration, so only characters 0 to i-1 are
     * visited.
     */
    public CharSequenceIterator(int i, CharSequence charSequence) {
        this.text = charSequence;
        this.endIndex = i;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // Cannot happen in practice, since CharacterIterator extends Cloneable and
            // Object.clone therefore succeeds.
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.index;
        // At endIndex the cursor sits past the last character, so DONE is returned instead of
        // reading.
        return i == this.endIndex ? (char) 65535 : this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // An empty range puts the cursor at 0 and returns DONE; otherwise the cursor moves to
        // endIndex - 1.
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        if (i < i2) {
            return this.text.charAt(i);
        }
        // Stepping past the end parks the cursor at endIndex: with endIndex 3 and index 2, next()
        // leaves index 3 and returns DONE.
        this.index = i2;
        return (char) 65535;
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At the start the cursor stays at its index and DONE is returned.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex itself is accepted, as the CharacterIterator contract allows.
        if (i > this.endIndex || i < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        this.index = i;
        return current();
    }
}
