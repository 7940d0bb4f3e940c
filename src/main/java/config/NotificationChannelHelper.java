package config;

import android.app.NotificationManager;
import android.content.Context;

/** Creates the notification channels pushes are shown in. */
public final class NotificationChannelHelper {
    public String tag;
    public Context context;
    public NotificationManager manager;
}
