package requests;

import events.EventListener;

/** Reacts to component changes of the push SDK. */
public final class ComponentEventListener implements EventListener {
    public final int kind;

    public ComponentEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
    }
}
