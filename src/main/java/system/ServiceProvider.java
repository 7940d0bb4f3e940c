/*
 * Keeps the application context of the given context and fetches the notification service from it.
 */
package system;

import android.app.NotificationManager;
import android.content.Context;

/** Hands out Android system services to the push SDK. */
public final class ServiceProvider {
    public final Context context;
    public final int kind;

    public ServiceProvider(Context context, int kind) {
        // Taking the application context means a short-lived context, such as an activity, is not
        // retained.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    public NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
