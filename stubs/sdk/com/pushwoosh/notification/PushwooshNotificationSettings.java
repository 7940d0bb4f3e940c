package com.pushwoosh.notification;

/**
 * Stand-in for the Pushwoosh SDK's PushwooshNotificationSettings (com.pushwoosh:pushwoosh 6.x is
 * not served by Maven Central). Holds the one setting the app makes: whether every push gets its
 * own notification (multi mode) or each new push replaces the last one.
 */
public final class PushwooshNotificationSettings {
    private static volatile boolean multiNotificationMode;

    private PushwooshNotificationSettings() { }

    public static void setMultiNotificationMode(boolean on) {
        multiNotificationMode = on;
    }

    public static boolean isMultiNotificationMode() {
        return multiNotificationMode;
    }
}
