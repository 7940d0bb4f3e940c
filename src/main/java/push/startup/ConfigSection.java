package push.startup;

/**
 * Session tracking settings of the push module: after how many seconds in the background an
 * application-exit event is sent, and after how many seconds without a new screen a user-idle
 * event is sent. Zero or less switches the event off; both are off until the app sets them.
 */
public final class ConfigSection {
    public static final ConfigSection instance = new ConfigSection();

    public volatile int exitIntentSeconds;
    public volatile int idleSeconds;
}
