package start;

import events.EventListener;

/** The start worker listening to one event kind. */
public final class StartWorkerListener implements EventListener {
    public final Object worker;
    public final int kind;

    public StartWorkerListener(Object worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
    }
}
