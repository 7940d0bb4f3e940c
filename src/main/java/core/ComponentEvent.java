package core;

/** Posted when one of the push SDK components changes. */
public final class ComponentEvent {
}
