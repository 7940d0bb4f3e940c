/*
 * Holds the NO_OWNER marker and a factory that builds an AdBaseInterface with false as its
 * argument.
 */
package app.semaphore;

import markers.Symbol;

public abstract class SemaphoreUtils {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER", 1);

    public static AdBaseInterface createSemaphore() {
        return new AdBaseInterface(false);
    }
}
