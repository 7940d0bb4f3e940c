package com.pushwoosh.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.pushwoosh.notification.PushwooshNotificationSettings;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Pushwoosh SDK's FCM service (com.pushwoosh:pushwoosh-firebase is not served by
 * Maven Central). A push that Firebase Cloud Messaging hands over is turned into a Notification by
 * the factory the app's manifest names in com.pushwoosh.notification_factory (else the SDK's
 * default), put on the SDK's default channel when the factory gave none, and posted; its tap opens
 * NotificationOpenActivity with the push. In multi-notification mode each push gets its own id,
 * otherwise a new push replaces the last one.
 */
public class PushFcmIntentService extends FirebaseMessagingService {
    private static final String DEFAULT_CHANNEL = "pushwoosh_default";
    private static final AtomicInteger lastId = new AtomicInteger();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        PushMessage push = new PushMessage(extras);
        PushwooshNotificationFactory factory = notificationFactory();
        Notification notification = factory.onGenerateNotification(push);
        if (notification == null) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (TextUtils.isEmpty(notification.getChannelId())) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "Push notifications", NotificationManager.IMPORTANCE_DEFAULT));
            notification = Notification.Builder.recoverBuilder(this, notification).setChannelId(DEFAULT_CHANNEL).build();
        }
        int id = PushwooshNotificationSettings.isMultiNotificationMode() ? lastId.incrementAndGet() : 0;
        notification.contentIntent = PendingIntent.getActivity(this, id, factory.getNotificationIntent(push),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, notification);
    }

    private PushwooshNotificationFactory notificationFactory() {
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = meta == null ? null : meta.getString("com.pushwoosh.notification_factory");
            if (name != null) {
                return (PushwooshNotificationFactory) Class.forName(name).getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | ClassCastException e) {
            Log.e("Pushwoosh", "Can't make the notification factory; the default one shows the push", e);
        }
        return new PushwooshNotificationFactory();
    }
}
