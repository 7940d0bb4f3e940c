package app.time;

import org.jetbrains.annotations.NotNull;

/**
 * Time source that describes itself the same way as {@link NanoTimeSource}.
 */
public final class MonotonicTimeSource {
    @NotNull
    public static final MonotonicTimeSource INSTANCE;

    static {
        MonotonicTimeSource instance = new MonotonicTimeSource();
        INSTANCE = instance;
    }

    @Override
    @NotNull
    public final String toString() {
        // Delegating keeps both descriptions identical and loads NanoTimeSource, which fixes
        // startNanos.
        return NanoTimeSource.INSTANCE.toString();
    }
}
