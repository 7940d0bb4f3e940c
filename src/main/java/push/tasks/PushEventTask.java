/*
 * Runnable that handles one push bundle according to its action code. Code 0 stores the bundle as
 * JSON in the pushBundles table and schedules work for the inserted row; it falls back to local
 * delivery when storage is missing or the insert or scheduling throws. Code 1 hands the bundle to
 * the app's receiver. Any other code sends a delivery event, then either queues a code 0 task on
 * the pool when the work manager feature is on, or delivers locally.
 */
package push.tasks;

import android.content.ContentValues;
import android.os.Bundle;

import com.pushwoosh.notification.LocalNotificationReceiver;

import app.utils.Utils;

import validation.ValidationRules;

import logging.Logger2;

import data.Databases;

import storage.NotificationDb;

import config.RuntimeConfig;

import events.AppComponents;
import events.DeliveryEventSender;

public final class PushEventTask implements Runnable {
    public final int action;
    public final Bundle pushBundle;

    public PushEventTask(int i, Bundle bundle) {
        this.action = i;
        this.pushBundle = bundle;
    }

    @Override
    public final void run() {
        Bundle bundle = this.pushBundle;
        switch (this.action) {
            case 0:
                NotificationDb pushBundleStorage = Databases.pushBundleStorage;
                if (pushBundleStorage == null) {
                    Logger2.warn("NotificationRegistrarHelper", "PushBundleStorage is null");
                } else {
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("push_bundle_json", Utils.bundleToJson(bundle).toString());
                        ValidationRules.scheduleWork(pushBundleStorage.insert(contentValues, "pushBundles"));
                        // A successful insert and schedule leaves the switch here, skipping local
                        // delivery.
                        break;
                    } catch (Exception e) {
                        Logger2.error("NotificationRegistrarHelper", "Failed to schedule worker", e);
                    }
                }
                ValidationRules.deliverLocally(bundle);
                return;
            case 1:
                // Reading the field makes sure the receiver class is initialized
                int i = LocalNotificationReceiver.a;
                AppComponents.instance.getReceiver().handle(bundle);
                return;
            default:
                Logger2.debug("PushwooshMessagingServiceHelper", "sendMessageDeliveryEvent()");
                try {
                    // A failed delivery event is only logged and does not stop the bundle from
                    // being handled.
                    DeliveryEventSender.send(bundle);
                } catch (Throwable th) {
                    Logger2.error(null, "Failed to schedule delivery event", th);
                }
                RuntimeConfig runtimeConfig = Databases.runtimeConfig;
                // A missing runtime config is treated as the feature being off.
                if (runtimeConfig != null && runtimeConfig.features.useWorkManager) {
                    Logger2.debug("NotificationRegistrarHelper", "handleMessageUsingWorkManager");
                    // Re-enters this class with action 0 on a pool thread, so storage and
                    // scheduling run on that thread.
                    TaskExecutor.runInPool(new PushEventTask(0, bundle));
                    return;
                }
                ValidationRules.deliverLocally(bundle);
                return;
        }
    }
}
