package events;

/** Receives events posted on the EventBus. */
public interface EventListener {
    void onEvent(Object event);
}
