package model;

import app.dispatch2.SharedDispatcher;

/**
 * What the stories carousel remembers while it is shown: the dispatcher that sends its events to
 * the ads SDK's web unit, and which one-time events (swipe, last item visible, carousel visible)
 * were already sent.
 */
public final class StoryState {
    public SharedDispatcher dispatcher;
    public boolean swipeReported;
    public boolean lastItemReported;
    public boolean visibilitySent;

    public StoryState(SharedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The same dispatcher, under the name the carousel's runnable reads it by. */
    public SharedDispatcher getEvents() {
        return dispatcher;
    }

    /** The full-screen stories were closed: tells the web unit. */
    public void onStoriesClosed() {
        if (dispatcher != null) {
            dispatcher.sendStoryEvent("storiesClosed");
        }
    }
}
