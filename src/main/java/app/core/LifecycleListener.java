package app.core;

import app.session.SessionTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Event-bus callback of SessionTracker: when start() found no application yet it subscribes this
 * listener, and the next event starts the tracker again. kind is the call site's branch number.
 */
public final class LifecycleListener implements Function1<Object, Unit> {
    public final SessionTracker tracker;
    public final int kind;

    public LifecycleListener(SessionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        tracker.start();
        return Unit.INSTANCE;
    }
}
