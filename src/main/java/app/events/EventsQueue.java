package app.events;

/** The queue of events waiting to be sent; at most maxQueueSize are kept. */
public final class EventsQueue {
    public static int maxQueueSize = 500;

    private EventsQueue() {
    }
}
