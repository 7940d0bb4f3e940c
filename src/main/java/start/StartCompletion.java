/*
 * Blocks on a caller-supplied latch, then logs the time since startedAt: a warning when the shared
 * failed flag is set, otherwise a debug line. run returns only after the latch reaches zero or the
 * thread is interrupted.
 */
package start;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import common.Logger;

/** Finishes the push SDK start-up once all its steps have counted down. */
public final class StartCompletion implements Runnable {
    public final Object worker;
    public final CountDownLatch latch;
    public final AtomicBoolean failed;
    public final long startedAt;

    public StartCompletion(Object worker, CountDownLatch latch, AtomicBoolean failed, long startedAt) {
        this.worker = worker;
        this.latch = latch;
        this.failed = failed;
        this.startedAt = startedAt;
    }

    /** Waits for every start-up step, then logs how start-up ended. */
    @Override
    public void run() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Sets the interrupt flag again and returns without logging, so an interrupted wait
            // reports nothing.
            Thread.currentThread().interrupt();
            return;
        }
        long elapsed = System.currentTimeMillis() - startedAt;
        if (failed.get()) {
            Logger.warn("PushwooshStartWorker", "start-up failed after " + elapsed + " ms");
        } else {
            Logger.debug("PushwooshStartWorker", "start-up done in " + elapsed + " ms");
        }
    }
}
