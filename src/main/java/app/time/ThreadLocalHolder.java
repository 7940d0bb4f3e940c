package app.time;

/**
 * Allocates four thread-local slots when the class loads; the array is not kept.
 */
public abstract class ThreadLocalHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Nothing keeps these slots afterwards, so no thread can read them.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
