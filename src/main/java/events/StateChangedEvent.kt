package events

/** Posted when the app's push state changes (for example registration or foreground state). */
class StateChangedEvent
