package app.util;

/** Comparisons of the codes that configuration keys map to. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** True when the key's code is the given one. */
    public static boolean matches(int code, int expected) {
        return code == expected;
    }

    /** The key's code as a number. */
    public static int codeOf(int code) {
        return code;
    }
}
