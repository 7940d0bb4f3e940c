/*
 * Static wrappers around notification channel, notification builder, bitmap decode option, color
 * space and job constraint calls. Three channel ids appear here: an availability channel, a live
 * updates channel and a push channel. The create, get and builder helpers for each channel must
 * use the same id string, or a builder would point at a channel that was never created.
 */
package push.tasks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class NotificationChannelHelper {
    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH. The caller supplies the user-visible channel name.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createLiveUpdatesChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT. The id matches createLiveUpdatesBuilder and
        // getLiveUpdatesChannel.
        return new NotificationChannel("pushwoosh_live_updates", "Live Updates", 3);
    }

    public static Notification.Builder createLiveUpdatesBuilder(Context context) {
        return new Notification.Builder(context, "pushwoosh_live_updates");
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With a null preferred color space, the decoder chooses the color space itself.
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // The result is null when no channel with this id exists yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getLiveUpdatesChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("pushwoosh_live_updates");
    }

    public static NotificationChannel getPushChannel(NotificationManager notificationManager) {
        // The push channel id is the literal Push notification, the same id setPushChannelId puts
        // on builders.
        return notificationManager.getNotificationChannel("Push notification");
    }

    public static void setLiveUpdatesDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Pushwoosh Live Updates");
    }

    public static void setPushChannelId(Notification.Builder builder) {
        builder.setChannelId("Push notification");
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean z) {
        // True adds the battery-not-low requirement to the job, and false removes it.
        builder.setRequiresBatteryNotLow(z);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }
}
