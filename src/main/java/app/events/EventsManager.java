package app.events;

/** Sends the ad SDK's analytics events; enabled switches sending on and off. */
public class EventsManager {
    public boolean enabled = true;
}
