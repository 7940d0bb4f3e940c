package callbacks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/** Receives the device id during start-up. */
public final class HwidCallback {
    public final Object worker;
    public final AtomicBoolean failed;
    public final CountDownLatch latch;
    public final int kind;

    public HwidCallback(Object worker, AtomicBoolean failed, CountDownLatch latch, int kind) {
        this.worker = worker;
        this.failed = failed;
        this.latch = latch;
        this.kind = kind;
    }

    /** An empty id fails start-up; either way this step counts down once. */
    public void onResult(String hwid) {
        if (hwid == null || hwid.isEmpty()) {
            failed.set(true);
        }
        latch.countDown();
    }
}
