package proxy;

import java.util.concurrent.CountDownLatch;

import events.EventListener;

/** Counts a latch down when its event is posted. */
public final class LatchListener implements EventListener {
    public final CountDownLatch latch;
    public final int kind;

    public LatchListener(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        latch.countDown();
    }
}
