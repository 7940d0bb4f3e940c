/*
 * An immutable text run from start to end with a right-to-left flag, giving field-wise equality
 * and a matching hash. Two runs are equal only when start, end and isRtl all agree.
 */
package app.text;

import app.util.ComposerUtils;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BidiRun)) {
                return false;
            }
            BidiRun bidiRun = (BidiRun) obj;
            if (this.start != bidiRun.start || this.end != bidiRun.end || this.isRtl != bidiRun.isRtl) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Feeds start times 31 and end into ComposerUtils.mixHash, then adds isRtl's hash, so
        // equal runs always hash equally.
        return Boolean.hashCode(this.isRtl) + ComposerUtils.mixHash(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
