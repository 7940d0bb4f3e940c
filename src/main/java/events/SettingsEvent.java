package events;

/** The push settings changed. */
public final class SettingsEvent {
}
