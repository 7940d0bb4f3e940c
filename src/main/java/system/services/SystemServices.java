/*
 * Hands out Android system services from a Context held only through a weak reference, so this
 * holder does not keep the context alive. Each getter returns null once the context has been
 * collected.
 */
package system.services;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

public final class SystemServices {
    /**
     * Raw WeakReference, so each getter casts what get() returns back to Context.
     */
    public final WeakReference contextRef;

    /**
     * Both switch branches store the same weak reference, so i has no effect on behaviour.
     */
    public SystemServices(final Context context, int i) {
        switch (i) {
            case 1:
                contextRef = new WeakReference<>(context);
                return;
            default:
                contextRef = new WeakReference<>(context);
                return;
        }
    }

    public AlarmManager alarmManager() {
        if (contextRef.get() == null) return null;
        return (AlarmManager) ((Context) contextRef.get()).getSystemService(Context.ALARM_SERVICE);
    }

    public NotificationManager notificationManager() {
        if (contextRef.get() == null) return null;
        return (NotificationManager) ((Context) contextRef.get()).getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public PackageManager packageManager() {
        if (contextRef.get() == null) return null;
        return ((Context) contextRef.get()).getPackageManager();
    }

    public PowerManager powerManager() {
        if (contextRef.get() == null) return null;
        return (PowerManager) ((Context) contextRef.get()).getSystemService(Context.POWER_SERVICE);
    }
}
