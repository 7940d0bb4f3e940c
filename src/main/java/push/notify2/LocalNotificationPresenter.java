/*
 * Turns incoming pushes into shown Android notifications. deliver asks the factory for a
 * Notification. In multi-notification mode it fills in a missing group, small icon or, on API 26
 * and above, channel; it posts a group summary when others of the same group are already showing
 * and adds the group id to the tap intent. In single mode it cancels the app's current
 * notifications first. showNotification then picks an id, registers the push in the notification
 * database, attaches tap and delete PendingIntents, records local pushes in a capped table, posts
 * the notification and appends the push to the recent-pushes list.
 */
package push.notify2;

import app.browser.DeviceProvider;

import app.text.NotificationStatus;

import settings.ReadingListItemAction;

import messaging.ActivityRegistry;
import messaging.NotificationFactory;
import messaging.ResponseHandler;
import messaging.WebViewChecker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.bumptech.glide.f_2;
import com.pushwoosh.NotificationUpdateReceiver;
import com.pushwoosh.notification.PushwooshNotificationFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.support3.CompatUtils;
import app.utils.Utils;
import common.JsonUtils;
import common.Logger2;
import app.dispatch2.FragmentTags;
import app.push.NotificationRecord;
import app.push.NotificationStore;
import push.tasks.NotificationChannelHelper;
import core.AppInfo;
import data.Databases;
import podcast.playback.PlatformHelper;
import runtime.RuntimeConfig;
import storage.NotificationDb;
import tasks.AppTasks;

public final class LocalNotificationPresenter extends PushHandler {
    /**
     * Chosen once in the constructor and used both to build the Notification and to build its tap
     * intent.
     */
    public final NotificationFactory factory;
    public final RuntimeConfig config2 = Databases.config;
    /**
     * Static, so every instance shares it; it guards the read, increment and write of the
     * persisted notification id counter.
     */
    public static final Object LOCK = new Object();

    /**
     * Instantiates the configured class through its no-argument constructor. A null class or any
     * exception, including a failed cast to NotificationFactory, falls back to
     * PushwooshNotificationFactory, so factory is never null.
     */
    public LocalNotificationPresenter() {
        NotificationFactory factory = null;
        try {
            Class<?> clazz = (Class<?>) config2.notificationFactoryClass.value;
            if (clazz != null) {
                factory = (NotificationFactory) clazz.newInstance();
            } else {
                factory = new PushwooshNotificationFactory();
            }
        } catch (Exception pe) {
            Logger2.logException(pe);
            factory = new PushwooshNotificationFactory();
        }
        this.factory = factory;
    }

    @Override
    public final void deliver(final WebViewChecker push) {
        // Silent pushes end here, with nothing shown or stored.
        if (!push.silent) {
            Notification notification = null;
            if (config2.multiNotificationMode.value) {
                notification = factory.onGenerateNotification(push);
                if (notification != null) {
                    Context context = AppInfo.getContext();
                    // Each missing piece is flagged separately, so the builder is recovered only
                    // when at least one needs patching. The channel check applies only on API 26
                    // and above.
                    boolean emptyGroup = TextUtils.isEmpty(notification.getGroup());
                    boolean emptySmallIcon = notification.getSmallIcon() == null;
                    boolean emptyChannel = Build.VERSION.SDK_INT >= 26 && TextUtils.isEmpty(notification.getChannelId());
                    if (emptyGroup || emptyChannel || emptySmallIcon) {
                        Notification.Builder b = Notification.Builder.recoverBuilder(context, notification);
                        if (emptyGroup) {
                            b.setGroup("group_undefined");
                        }
                        if (emptySmallIcon) {
                            b.setSmallIcon(JsonUtils.createSmallIcon(context, AppInfo.components.resources.smallIcon()));
                        }
                        if (emptyChannel) {
                            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // The push channel is created only when the manager doesn't have it
                            // yet; the builder is then pointed at that channel's id.
                            if (NotificationChannelHelper.getPushChannel(nm) == null) {
                                NotificationChannel pushChannel = PlatformHelper.createPushChannel();
                                nm.createNotificationChannel(pushChannel);
                            }
                            NotificationChannelHelper.setPushChannelId(b);
                        }
                        notification = b.build();
                    }
                    // Kind 0 of PushPredicate keeps the active status-bar notifications whose
                    // group equals this notification's group.
                    List<StatusBarNotification> groupNotifications = (List<StatusBarNotification>) Logger2.activeNotifications().stream().filter(new PushPredicate(notification, 0)).collect(Collectors.toList());
                    // A summary is posted only when at least one notification of the same group is
                    // already showing.
                    if (groupNotifications.size() >= 1) {
                        int notificationsCount;
                        // The count includes the new notification, unless a shown one has id 0 and
                        // the same tag. showNotification gives tagged pushes id 0, so the new one
                        // replaces that entry. For example, 2 shown with one match gives 2, not 3.
                        if (groupNotifications.isEmpty() || TextUtils.isEmpty(push.tag)) {
                            notificationsCount = groupNotifications.size() + 1;
                        } else {
                            notificationsCount = groupNotifications.size() + 1;
                            for (StatusBarNotification n : groupNotifications) {
                                if (n.getId() == 0 && TextUtils.equals(push.tag, n.getTag())) {
                                    notificationsCount = groupNotifications.size();
                                    break;
                                }
                            }
                        }
                        // Below API 26 there is no channel id on the notification, so a fixed
                        // constant is passed instead.
                        Notification summary = ActivityRegistry.buildSummary(notificationsCount, Build.VERSION.SDK_INT >= 26 ? notification.getChannelId() : ResponseHandler.NEED_TO_ADD_NEW_NOTIFICATION_CHANNEL_ID, notification.getGroup());
                        if (summary != null) {
                            ActivityRegistry.showSummary(summary);
                        }
                    }
                    Intent i = factory.getNotificationIntent(push);
                    // The tap intent's group_id comes from the push's group, not from the
                    // notification's group that may have been patched above.
                    int groupId = ActivityRegistry.getGroupId(push.group);
                    i.putExtra("group_id", groupId);
                    showNotification(notification, i, push);
                }
            } else {
                // Single mode cancels every notification the app currently shows before posting,
                // so the new one replaces them.
                notification = factory.onGenerateNotification(push);
                if (notification != null) {
                    Intent i = factory.getNotificationIntent(push);
                    NotificationStatus status = new NotificationStatus(AppInfo.getContext());
                    status.notificationManager.cancelAll();
                    showNotification(notification, i, push);
                }
            }
        }
    }

    /**
     * Builds the broadcast fired when the user dismisses the notification, carrying the row id,
     * group id and original push bundle. The action is the current time in milliseconds, so
     * intents differ under Intent.filterEquals and one notification's PendingIntent is not matched
     * to another's.
     */
    public static Intent createDeleteIntent(long notificationRowId, int groupId, WebViewChecker push) {
        Context context = AppInfo.getContext();
        Intent intent = new Intent(context, NotificationUpdateReceiver.class);
        intent.putExtra("row_id", notificationRowId);
        intent.putExtra("is_delete_intent", true);
        intent.putExtra("pushBundle", push.bundle);
        intent.putExtra("group_id", groupId);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return intent;
    }

    public final void showNotification(final Notification notification, Intent notificationIntent, WebViewChecker push) {
        Context context = AppInfo.getContext();
        if (context == null) {
            Logger2.error(null, "Incorrect state of app. Context is null");
        } else {
            final String tag = push.tag;
            int notificationId;
            // Untagged pushes read the persisted counter. In multi mode it is incremented and
            // saved, so a stored 7 yields 8; in single mode the stored value is reused, so the new
            // notification replaces the last one. Tagged pushes always use id 0, so a later push
            // with the same tag replaces the earlier one through notify(tag, id).
            if (TextUtils.isEmpty(tag)) {
                // Without the lock, two concurrent pushes could read the same counter value and
                // get the same id.
                synchronized (LocalNotificationPresenter.LOCK) {
                    final RuntimeConfig config = config2;
                    notificationId = config.notificationId.value;
                    if (config.multiNotificationMode.value) {
                        notificationId++;
                        config.notificationId.set(notificationId);
                    }
                }
            } else {
                notificationId = 0;
            }
            Intent deleteIntent = null;
            // A registration failure is only logged. The notification is still shown, but without
            // row_id and without a delete intent.
            try {
                NotificationDb db = Databases.notificationDb;
                long notificationRowId = db.registerGroupPush(notification.getGroup(), notificationId, push.bundle);
                final int groupId = ActivityRegistry.getGroupId(notification.getGroup());
                notificationIntent.putExtra("row_id", notificationRowId);
                deleteIntent = createDeleteIntent(notificationRowId, groupId, push);
            } catch (Exception e) {
                Logger2.errorWithCause("a", "Failed to register group push bundle for tag=" + tag, e);
            }
            // The notification id doubles as the request code, and FLAG_CANCEL_CURRENT discards
            // any older PendingIntent with the same code so its stale extras are not reused.
            notification.contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (deleteIntent != null) {
                final String notificationHash = push.payload;
                long id = -1;
                // The uid parsed from the payload is added only when present; -1 marks it as
                // absent.
                if (notificationHash != null) {
                    id = Utils.parseBundle(notificationHash, true).getLong("uid", -1);
                }
                if (id != -1) {
                    deleteIntent.putExtra("pushwoosh_notification_id", id);
                }
                notification.deleteIntent = PendingIntent.getBroadcast(context, notificationId, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            DeviceProvider localStorage = Databases.localNotifications;
            NotificationStore store = (NotificationStore) localStorage.value;
            String idString = Integer.toString(notificationId);
            NotificationRecord storedRecord;
            // Under the store's lock, looks up an earlier localNotificationShown row with the same
            // id and tag. If one is found, its kind value is passed to deleteCaches for that
            // table. A query failure is logged and treated as no row.
            synchronized (store.lock) {
                try (SQLiteDatabase database = store.getWritableDatabase();
                     Cursor cursor = database.query("localNotificationShown", null,
                             "notificationId = ? AND notificationTag = ?", f_2.q(idString, tag), null, null, null)) {
                    storedRecord = cursor.moveToNext() ? NotificationStore.fromCursor(cursor) : null;
                } catch (Exception e) {
                    Logger2.errorWithCause(null, "Can't get Notification: ", e);
                    storedRecord = null;
                }
            }
            if (storedRecord != null) {
                final int rowId = storedRecord.kind;
                ((NotificationStore) localStorage.value).deleteCaches(rowId, "localNotificationShown");
            }
            // Only intents with local_push_id are recorded. The row for that requestId is updated
            // first and inserted only when no row was updated; if both fail, it is logged. The
            // bundle column holds the JSON of an empty Bundle, and triggerAtMilles is 0.
            if (notificationIntent.hasExtra("local_push_id")) {
                int localPushId = notificationIntent.getIntExtra("local_push_id", 0);
                Bundle bundle = new Bundle();
                NotificationStore localStore = (NotificationStore) localStorage.value;
                ContentValues values = new ContentValues();
                values.put("requestId", Integer.valueOf(localPushId));
                values.put("notificationId", Integer.valueOf(notificationId));
                values.put("notificationTag", tag);
                values.put("triggerAtMilles", Long.valueOf(0L));
                values.put("bundle", Utils.toJson(bundle).toString());
                synchronized (localStore.lock) {
                    try (SQLiteDatabase database = localStore.getWritableDatabase()) {
                        String requestId = Integer.toString(localPushId);
                        if (database.updateWithOnConflict("localNotificationShown", values, "requestId= ?",
                                new String[]{requestId}, SQLiteDatabase.CONFLICT_IGNORE) == 0
                                && database.insert("localNotificationShown", null, values) == -1L) {
                            Logger2.info("notification", "Not stored " + requestId);
                        }
                        // Keep at most 10 entries by dropping the oldest request
                        if (DatabaseUtils.queryNumEntries(database, "localNotificationShown") > 10L) {
                            // Sorting by requestId ascending puts the lowest request id first, and
                            // only that one row is deleted, so 11 rows become 10.
                            try (Cursor cursor = database.query("localNotificationShown", null, null, null,
                                    null, null, "requestId")) {
                                if (cursor.moveToFirst()) {
                                    database.delete("localNotificationShown", "requestId=?",
                                            new String[]{cursor.getString(cursor.getColumnIndex("requestId"))});
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger2.errorWithCause(null, "Can't update preference value:" + localPushId, e);
                    }
                }
            }
            NotificationManager notificationManager = AppInfo.components.systemServices.notificationManager();
            // If the weakly held context is gone there is no manager, and the method returns
            // before posting or recording the push.
            if (notificationManager == null) {
                return;
            }
            notificationManager.notify(tag, notificationId, notification);
            if (Databases.config.postShowActionEnabled.value) {
                JsonUtils.runPostShowAction();
            }
            // The push bundle as JSON is appended to the recent-pushes list, and the oldest entry
            // is removed once the list exceeds maxSize. For example, maxSize 5 with 6 entries
            // drops index 0. Any failure is logged and does not stop the task post below.
            String bundle = CompatUtils.bundleToJson(push.bundle).toString();
            final ReadingListItemAction settingsExt = config2.recentPushes;
            ArrayList<String> lastPushes = (ArrayList) settingsExt.items;
            try {
                lastPushes.add(bundle);
                if (lastPushes.size() > settingsExt.maxSize) {
                    lastPushes.remove(0);
                }
                settingsExt.save();
            } catch (Exception e) {
                Logger2.logException(e);
            }
            // Runs after every posted notification, even when saving the recent pushes failed.
            AppTasks.post(new FragmentTags());
        }

    }
}
