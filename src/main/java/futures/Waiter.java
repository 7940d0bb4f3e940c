package futures;

/** A thread waiting for a future, in its future's list of waiters. */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
