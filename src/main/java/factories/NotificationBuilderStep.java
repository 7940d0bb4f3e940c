package factories;

/** The step that builds the notification. */
public final class NotificationBuilderStep {
}
