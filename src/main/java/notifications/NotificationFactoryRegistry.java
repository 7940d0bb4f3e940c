package notifications;

/** The factory that builds push notifications. */
public final class NotificationFactoryRegistry {
    public static final NotificationFactoryRegistry instance = new NotificationFactoryRegistry();

    /** Builds the notification of a push. */
    public Object factory;
}
