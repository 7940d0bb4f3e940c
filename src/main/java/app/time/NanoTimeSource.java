package app.time;

import org.jetbrains.annotations.NotNull;

/**
 * Time source backed by System.nanoTime().
 */
public final class NanoTimeSource {
    @NotNull
    public static final NanoTimeSource INSTANCE;

    /*
     * Nano time captured when the class loads.
     */
    public static final long startNanos;

    static {
        INSTANCE = new NanoTimeSource();
        // startNanos is taken after INSTANCE is built. nanoTime values mean something only as
        // differences from it.
        startNanos = System.nanoTime();
    }

    @Override
    @NotNull
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
