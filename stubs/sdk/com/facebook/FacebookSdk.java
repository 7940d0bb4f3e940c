package com.facebook;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (the SDK is not part of this build): the enabled
 * logging behaviours. Only developer errors are logged unless the app enables more.
 */
public final class FacebookSdk {
    private static final Set<LoggingBehavior> loggingBehaviors =
            Collections.synchronizedSet(EnumSet.of(LoggingBehavior.DEVELOPER_ERRORS));
    private static volatile boolean debugEnabled;

    private FacebookSdk() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    /** True when the SDK runs in debug mode and behavior is enabled. */
    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return debugEnabled && loggingBehaviors.contains(behavior);
    }
}
