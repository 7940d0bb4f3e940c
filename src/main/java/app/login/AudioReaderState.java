/*
 * A value object holding one enabled flag. equals, hashCode and toString all derive from that flag
 * alone, so two instances built with the same boolean are interchangeable.
 */
package app.login;

public final class AudioReaderState extends EffectBase {
    public final boolean isEnabled;

    public AudioReaderState(boolean z) {
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another AudioReaderState with the same flag compares equal.
        if (!(obj instanceof AudioReaderState)) {
            return false;
        }
        AudioReaderState other = (AudioReaderState) obj;
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return "AudioReader(isEnabled=" + this.isEnabled + ")";
    }
}
