/*
 * A concrete semaphore that adds nothing to SemaphoreBase; permits and acquired go straight to its
 * constructor.
 */
package app.semaphore;

public final class SemaphoreImpl extends SemaphoreBase implements Semaphore {
    public SemaphoreImpl(int permits, int acquired) {
        super(permits, acquired);
    }
}
