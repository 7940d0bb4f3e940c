package events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The push SDK's events, by event class. */
public final class EventBus {
    private static final Map<Class, List<EventListener>> LISTENERS = new HashMap<>();

    private EventBus() {
    }

    public static synchronized void subscribe(Class type, EventListener listener) {
        List<EventListener> list = LISTENERS.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            LISTENERS.put(type, list);
        }
        list.add(listener);
    }

    /** Hands the event to every listener of its class, on the calling thread. */
    public static void post(Object event) {
        List<EventListener> list;
        synchronized (EventBus.class) {
            list = LISTENERS.get(event.getClass());
        }
        if (list != null) {
            for (EventListener listener : list) {
                listener.onEvent(event);
            }
        }
    }
}
