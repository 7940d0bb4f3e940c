/*
 * Keeps the application context derived from whatever Context the constructor receives.
 */
package holders;

import android.content.Context;

/** Holds the application context. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
