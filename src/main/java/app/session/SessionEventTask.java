/*
 * Builds and queues one analytics event for a session, either PW_ApplicationExit or PW_UserIdle.
 * run takes the base parameters from SessionTracker.createEventParams (device type and, when
 * known, app version), adds the screen name if present, the session duration and the stored
 * interval under a key chosen by the event type, then enqueues an EventRequest2 on the shared
 * Dispatcher. Nothing is queued while AnalyticsHost has no config.
 */
package app.session;

import app.analytics.AnalyticsConfig;
import app.analytics.AnalyticsHost;
import app.dispatch.Dispatcher;
import app.gatekeeper.EventParams;
import app.tasks.EventRequest2;
import app.events.EventAttributes;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionEventTask implements Runnable {
    public final int eventType;
    public final SessionTracker tracker;
    public final String screenName;
    public final long sessionDuration;
    public final int intervalSeconds;

    /**
     * The int i becomes intervalSeconds and is reported as exit_intent_seconds or idle_seconds
     * depending on eventType; j is the session duration.
     */
    public SessionEventTask(SessionTracker sessionTracker, String str, long j, int i, int eventType) {
        this.eventType = eventType;
        this.tracker = sessionTracker;
        this.screenName = str;
        this.sessionDuration = j;
        this.intervalSeconds = i;
    }

    @Override
    public final void run() {
        // 0 reports an application exit, any other type a user idle event
        switch (eventType) {
            case 0:
                // getClass() only forces a null check on the tracker, throwing if it is null;
                // createEventParams itself is static and ignores it.
                tracker.getClass();
                EventParams eventParamsCreateEventParams = SessionTracker.createEventParams();
                String str = this.screenName;
                // A null screen name leaves the key out entirely instead of storing anything.
                if (str != null) {
                    eventParamsCreateEventParams.putString("screen_name", str);
                }
                ConcurrentHashMap concurrentHashMap = eventParamsCreateEventParams.values;
                // These go straight into the values map as boxed numbers; being primitives they
                // can never be null.
                concurrentHashMap.put("session_duration", Long.valueOf(this.sessionDuration));
                concurrentHashMap.put("exit_intent_seconds", Integer.valueOf(this.intervalSeconds));
                EventAttributes eventAttributes = new EventAttributes(eventParamsCreateEventParams);
                AnalyticsConfig host = AnalyticsHost.instance.config;
                // If analytics has no config yet, the built event is discarded rather than held
                // for later.
                if (host != null) {
                    Dispatcher.shared.enqueue(new EventRequest2(host, "PW_ApplicationExit", eventAttributes, null, 10));
                }
                break;
            default:
                tracker.getClass();
                EventParams eventParamsCreateEventParams2 = SessionTracker.createEventParams();
                String str2 = this.screenName;
                if (str2 != null) {
                    eventParamsCreateEventParams2.putString("screen_name", str2);
                }
                ConcurrentHashMap concurrentHashMap2 = eventParamsCreateEventParams2.values;
                // Same as the exit branch except the interval is stored as idle_seconds and the
                // event name differs.
                concurrentHashMap2.put("idle_seconds", Integer.valueOf(this.intervalSeconds));
                concurrentHashMap2.put("session_duration", Long.valueOf(this.sessionDuration));
                EventAttributes eventAttributes2 = new EventAttributes(eventParamsCreateEventParams2);
                AnalyticsConfig host2 = AnalyticsHost.instance.config;
                if (host2 != null) {
                    Dispatcher.shared.enqueue(new EventRequest2(host2, "PW_UserIdle", eventAttributes2, null, 10));
                }
                break;
        }
    }
}
