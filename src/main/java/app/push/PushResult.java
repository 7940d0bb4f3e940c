/*
 * Carries the outcome of a push call: a success flag, an optional message and a PreferenceCache.
 * SUCCESS is a shared instance with both left null.
 */
package app.push;

import app.settings.PreferenceCache;

public final class PushResult {

    public static final PushResult SUCCESS = new PushResult(true, null, null);

    public final boolean succeeded;

    public final String message;

    public final PreferenceCache cache;

    public PushResult(boolean succeeded, String message, PreferenceCache cache) {
        this.succeeded = succeeded;
        this.message = message;
        this.cache = cache;
    }
}
