package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.pushwoosh.internal.platform.AndroidPlatformModule;

/**
 * Stand-in for the Pushwoosh SDK's default notification factory (com.pushwoosh:pushwoosh 6.x is not
 * served by Maven Central). It turns a PushMessage into a Notification; the app's own factory
 * extends it and uses its helpers: the application context, HTML text to styled text, and a push's
 * sound put on a built notification. A tap on the notification starts getNotificationIntent's intent.
 */
public class PushwooshNotificationFactory {

    /** The default notification: heading, text, ticker and small icon, on the push's channel, closed on tap. */
    public Notification onGenerateNotification(PushMessage pushData) {
        String channelId = pushData.toJson().optString("pw_channel", null);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(pushData.getSmallIcon())
                .setContentTitle(getContentFromHtml(pushData.getHeader()))
                .setContentText(getContentFromHtml(pushData.getMessage()))
                .setTicker(getContentFromHtml(pushData.getTicker()))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        Notification notification = builder.build();
        addSound(notification, pushData.getSound());
        return notification;
    }

    /** The SDK's NotificationOpenActivity with the push, which starts the app with it. */
    public Intent getNotificationIntent(PushMessage pushData) {
        return new Intent(getApplicationContext(), NotificationOpenActivity.class).putExtra("pushBundle", pushData.toBundle());
    }

    public final Context getApplicationContext() {
        return AndroidPlatformModule.getApplicationContext();
    }

    /** The text with its HTML markup applied; null stays null. */
    public final CharSequence getContentFromHtml(String content) {
        return content == null ? null : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Puts the named sound on the notification: a raw resource of the app by its name (an extension
     * is ignored), or the default notification sound for "default" or a name the app lacks. No
     * name leaves the notification silent.
     */
    public final void addSound(Notification notification, String sound) {
        if (notification == null || sound == null || sound.isEmpty()) {
            return;
        }
        Context context = getApplicationContext();
        int dot = sound.lastIndexOf('.');
        String name = dot > 0 ? sound.substring(0, dot) : sound;
        int id = context == null || name.equals("default") ? 0 : context.getResources().getIdentifier(name, "raw", context.getPackageName());
        notification.sound = id != 0
                ? Uri.parse("android.resource://" + context.getPackageName() + "/" + id)
                : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
}
