package futures;

import java.util.concurrent.Executor;

/** A listener of a future, in its future's list of listeners. */
public final class Listener {
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
