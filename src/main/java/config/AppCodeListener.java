/*
 * Counts a shared start-up CountDownLatch down by one for each event received, so a thread
 * awaiting that latch resumes once enough events have arrived.
 */
package config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import events.EventListener;

/** Counts the start-up latch down once the app code is known. */
public final class AppCodeListener implements EventListener {
    public final Object worker;
    public final AtomicBoolean failed;
    public final CountDownLatch latch;

    public AppCodeListener(Object worker, AtomicBoolean failed, CountDownLatch latch) {
        this.worker = worker;
        this.failed = failed;
        this.latch = latch;
    }

    @Override
    public void onEvent(Object event) {
        latch.countDown();
    }
}
