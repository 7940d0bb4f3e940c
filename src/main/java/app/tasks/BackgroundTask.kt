/*
 * Dispatches one of many unrelated background jobs, chosen by the integer given to the
 * constructor, and runs only the branch for that id. Ids that match no branch, negatives included,
 * run the else branch. The branches work on shared singletons, preference stores and SQLite
 * helpers rather than on state of their own. Several branches skip their work when
 * FensaTix.isCrashed reports their class or instance and hand throwables to
 * FensaTix.handleThrowable. Database branches take each helper's lock before opening
 * writableDatabase and close it in finally. Two private helpers replay cached rich-media payloads
 * from SQLite into the rich media controller.
 */
package app.tasks

import android.app.ActivityManager
import android.app.NotificationManager
import android.preference.PreferenceManager
import android.service.notification.StatusBarNotification
import android.util.Pair
import app.components.AppComponents
import app.fensatix.FensaTix
import app.error.ConfigException
import app.inapp.InAppPayload
import app.integrity.FeatureIntegrity
import app.lifecycle2.ActivityHelper
import logging.Logger2
import app.misc.PushConfig
import app.misc.PushRegistry
import app.misc.PushState
import app.misc.PushStore
import app.misc.PushTarget
import app.misc.TriggerType
import app.models.ModelManager
import app.network.NetworkStatus
import app.notifications.PushServices
import app.purchases.BillingHelper
import app.purchases.Flusher
import app.purchases.PurchaseSync
import app.richmedia.HtmlData
import app.rules.RulesStore
import app.rules.RulesSync
import app.sdk.AppContext
import files.SessionTracker
import app.source.SourceAppInfo
import app.startup.StartupTask
import app.storage.Databases
import files.SessionInfo
import app.webclient.AppSettingsManager
import app.webclient.FeatureChecker
import app.webclient.FeatureManager
import app.webclient.FeatureType
import app.webclient.ListenerRegistry
import app.webclient.SettingsLoader
import com.appsflyer.internal.AFj1zSDK
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import app.misc.EventCollection
import com.pushwoosh.NotificationUpdateReceiver
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable whose only state is taskId, fixed at construction and never checked, so running the
 * same instance again repeats the same job.
 */
class BackgroundTask(
    @JvmField val taskId: Int
) : Runnable {
    override fun run() {
        // Ids 9 and 10 share one branch, and any id not listed, negatives included, falls to the
        // else branch.
        when (taskId) {
            0 -> {
                // Jobs guarded by FensaTix.isCrashed are skipped once their class is marked
                // crashed, and their throwables are passed to FensaTix instead of being
                // rethrown.
                if (!FensaTix.isCrashed(ConsentLock::class.java)) {
                    try {
                        // The flag is set before initialize is called, so a throwing initialize
                        // stays marked as done and is not tried again on a later run of this id.
                        val enabled = ConsentLock.enabled
                        if (!enabled.get()) {
                            enabled.set(true)
                            ConsentLock.instance.initialize()
                        }
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(ConsentLock::class.java, ex)
                    }
                }
            }
            1 -> {
                // The flag is captured before the crash check and cleared in finally, so it is
                // back to false even if a listener throws; when ListenerRegistry is already marked
                // crashed, the flag is left as it was.
                val notifying = ListenerRegistry.isNotifying
                if (!FensaTix.isCrashed(ListenerRegistry::class.java)) {
                    try {
                        try {
                            for (listener in ListenerRegistry.listeners) {
                                // Each listener gets onChanged(true) in iteration order, and a
                                // listener that throws stops the ones after it.
                                listener.onChanged(true)
                            }
                        } finally {
                            notifying.set(false)
                        }
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(ListenerRegistry::class.java, ex)
                    }
                }
            }
            2 -> {
                if (!FensaTix.isCrashed(ActivityHelper::class.java)) {
                    try {
                        // "activity" is the ACTIVITY_SERVICE name; any Exception from the lookup,
                        // the cast or the check is dropped silently, and only non-Exception
                        // throwables such as Errors reach FensaTix.
                        val manager = AppContext.getContext().getSystemService("activity") as ActivityManager
                        ActivityHelper.checkProcessState(manager)
                    } catch (ex: Exception) {
                        // ignored
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(ActivityHelper::class.java, ex)
                    }
                }
            }
            3 -> {
                // no work for this task id
            }
            4 -> {
                // Replays only the newest cached in-app payload, then empties the resources table.
                restoreInAppResources()
            }
            5 -> {
                with(Databases.groupPushBundleDb) {
                    synchronized(lock) {
                        writableDatabase.also { db ->
                            try {
                                // A null where clause deletes every row and returns the count, so
                                // an already empty table (0 rows) is also logged as a failure.
                                if (db.delete("groupPushBundles", null, null) <= 0) {
                                    Logger2.info("p", "failed to remove group push bundles")
                                }
                            } finally {
                                db.close()
                            }
                        }
                    }
                }
            }
            6 -> {
                // only reads the static field
                NotificationUpdateReceiver::class.java
            }
            7 -> {
                try {
                    // Any throwable from startup, Errors included, is logged and not rethrown, so
                    // it never leaves run.
                    StartupTask.execute()
                } catch (ex: Throwable) {
                    Logger2.error(ex)
                }
            }
            8 -> {
                // The method is looked up by name with no parameter types and made accessible so a
                // non-public method can be called; a null receiver works only for a static method,
                // and nothing here catches a failed call.
                AFj1zSDK::class.java.getDeclaredMethod("e").apply { isAccessible = true }.invoke(null)
            }
            9, 10 -> {
                // maxOfOrNull gives null for an empty collection, and then no layout changes;
                // otherwise every element's view gets the tallest measured height, e.g. heights
                // 40, 56 and 48 all become 56.
                val maxHeight = com.lansano.otpublishers.headless.cmp.ui.tv.b.a.maxOfOrNull {
                    it.b.height
                }
                if (maxHeight != null) {
                    for (button in com.lansano.otpublishers.headless.cmp.ui.tv.b.a) {
                        val view = button.b
                        val layoutParams = view.layoutParams
                        layoutParams.height = maxHeight
                        // Assigning the LayoutParams back to the view makes it request a new
                        // layout; changing only the height field would not be applied.
                        view.layoutParams = layoutParams
                    }
                }
            }
            11 -> {
                // only reads the static field
                AlarmManagerSchedulerBroadcastReceiver::class.java
            }
            12 -> {
                with(Databases.lockScreenDb) {
                    synchronized(lock) {
                        try {
                            writableDatabase.also { db ->
                                try {
                                    // Deletes every stored remote URL; a failure to open the
                                    // database or run the statement is logged, not thrown.
                                    db.execSQL("delete from lockScreenRemoteUrls")
                                } finally {
                                    db.close()
                                }
                            }
                        } catch (ex: Exception) {
                            Logger2.error(null, "Can't clear remote urls", ex)
                        }
                    }
                }
            }
            13 -> {
                // Unlike task 4, this shows every cached lock-screen payload, not only the last.
                restoreLockScreenResources()
            }
            14 -> {
                with(Databases.summaryNotificationDb) {
                    // Rebuilds the summary table from what the system is showing now: active
                    // notifications with the is_summary_notification extra are collected as
                    // (group, id) pairs before the lock is taken.
                    val obsoleteRows = mutableListOf<Pair<String?, Int>>()
                    val manager: NotificationManager? = PushServices.instance.systemServices.notificationManager()
                    // A missing NotificationManager and a failed query both give an empty array,
                    // so the table is cleared and nothing is added back.
                    val activeNotifications: Array<StatusBarNotification> = if (manager != null) {
                        try {
                            manager.activeNotifications
                        } catch (ex: Exception) {
                            Logger2.error("StatusBarNotificationHelper", "Failed to get list of active notifications", ex)
                            arrayOf()
                        }
                    } else {
                        arrayOf()
                    }
                    for (notification in activeNotifications) {
                        if (notification.notification.extras.getBoolean("is_summary_notification")) {
                            obsoleteRows.add(Pair.create(notification.notification.group, notification.id))
                        }
                    }
                    synchronized(lock) {
                        try {
                            writableDatabase.also { db ->
                                try {
                                    // Without setTransactionSuccessful before endTransaction, the
                                    // delete would be rolled back and the old ids would stay.
                                    db.beginTransaction()
                                    try {
                                        db.execSQL("delete from summaryNotificationIds")
                                        db.setTransactionSuccessful()
                                    } finally {
                                        db.endTransaction()
                                    }
                                    db.close()
                                } finally {
                                    db.close()
                                }
                            }
                            // Rows are added back only after the table has been cleared and
                            // closed, still under the lock; addSummaryNotification takes the id
                            // first and the group second, the reverse of the pair order.
                            for (row in obsoleteRows) {
                                addSummaryNotification(row.second, row.first)
                            }
                        } catch (ex: Exception) {
                            Logger2.error("SummaryNotificationStorage", "Failed to update notification storage", ex)
                        }
                    }
                }
            }
            15 -> {
                PushRegistry.flush()
            }
            16 -> {
                if (!FensaTix.isCrashed(PushState::class.java)) {
                    try {
                        // pendingTask is cleared before anything that can throw, so it is null
                        // after this branch even when the flush fails.
                        PushState.pendingTask = null
                        // only reads the field, the value is not used
                        PushConfig.tag
                        // While the status equals 2, nothing is flushed and the collection is left
                        // as it is.
                        if (NetworkStatus.getStatus() != 2) {
                            PushState.flush(TriggerType.TIMER)
                        }
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(PushState::class.java, ex)
                    }
                }
            }
            17 -> {
                if (!FensaTix.isCrashed(PushState::class.java)) {
                    try {
                        // Persist must come first; swapping the steps would persist the new empty
                        // EventCollection(9) and lose the old collection.
                        PushStore.persist(PushState.collection)
                        // The new collection replaces the old one only after persist returns; if
                        // persist throws, the old collection stays in place.
                        PushState.collection = EventCollection(9)
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(PushState::class.java, ex)
                    }
                }
            }
            18 -> {
                // The HashSet removes duplicate app ids, so each distinct id is queried once even
                // when several targets share it.
                val values = HashSet<String>()
                // only reads the field, the value is not used
                PushState.collection
                var targets: Set<PushTarget>? = null
                if (!FensaTix.isCrashed(PushState::class.java)) {
                    try {
                        // If reading the targets fails, targets stays null and orEmpty turns both
                        // loops into no-ops.
                        targets = PushState.collection.s()
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(PushState::class.java, ex)
                    }
                }
                for (target in targets.orEmpty()) {
                    values.add(target.appId)
                }
                for (key in values) {
                    AppSettingsManager.queryAppSettings(key, true)
                }
            }
            19 -> {
                if (!FensaTix.isCrashed(RulesSync::class.java)) {
                    try {
                        val context = AppContext.getContext()
                        val flags = FeatureChecker.load(context)
                        // A null result counts as not limited; only a loaded, limited set skips
                        // rule loading and leaves RulesSync.enabled unchanged.
                        if (flags == null || !flags.isLimited) {
                            val rulesSync = RulesSync.instance
                            // The inner guard and handler take the instance while the outer ones
                            // take the class, so a failure while loading rules goes to the
                            // instance handler and RulesSync.enabled is still set below.
                            if (!FensaTix.isCrashed(rulesSync)) {
                                try {
                                    val appSettings = AppSettingsManager.queryAppSettings(AppContext.getAppId(), false)
                                    if (appSettings != null) {
                                        val rules = appSettings.restrictiveRules
                                        if (rules != null) {
                                            // only reads the field, the value is not used
                                            RulesStore.entries
                                            try {
                                                // The old rules are cleared before parsing, so
                                                // invalid JSON leaves an empty rule set rather than
                                                // the previous rules.
                                                RulesStore.getRules().clear()
                                                RulesStore.load(JSONObject(rules))
                                            } catch (ex: JSONException) {
                                                // invalid rules are ignored
                                            }
                                        }
                                    }
                                } catch (ex: Throwable) {
                                    FensaTix.handleThrowable(rulesSync, ex)
                                }
                            }
                            // Set whenever the flags are not limited, even when the settings or
                            // rules were missing or failed to load.
                            RulesSync.enabled = true
                        }
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(RulesSync::class.java, ex)
                    }
                }
            }
            20 -> {
                val context = AppContext.getContext()
                // Current purchases come first; only when that list is empty is the purchase
                // history fetched, and that result replaces it for logging, null if the billing
                // helper is marked crashed or throws.
                var purchases: ArrayList<String>? = BillingHelper.getPurchases(context, PurchaseSync.billingService)
                if (purchases!!.isEmpty()) {
                    val service = PurchaseSync.billingService
                    var history: ArrayList<String>? = null
                    if (!FensaTix.isCrashed(BillingHelper::class.java)) {
                        try {
                            val empty = ArrayList<String>()
                            history = if (service != null) {
                                val helper = BillingHelper.instance
                                val serviceClass = helper.loadClass(context, "com.android.vending.billing.IInAppBillingService")
                                // History is read only when the billing service interface class
                                // loads and has getPurchaseHistory; otherwise, or when there is no
                                // service, an empty list is used.
                                if (serviceClass != null && helper.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                    helper.filterPurchases(helper.getPurchaseHistory(context, service))
                                } else {
                                    empty
                                }
                            } else {
                                empty
                            }
                        } catch (ex: Throwable) {
                            FensaTix.handleThrowable(BillingHelper::class.java, ex)
                        }
                    }
                    purchases = history
                }
                // The third argument is false here and for task 21's regular purchases, and true
                // only for the subs list.
                PurchaseSync.logPurchases(context, purchases, false)
            }
            21 -> {
                val context = AppContext.getContext()
                // Regular purchases are logged first, then subscriptions of type "subs"; if the
                // helper is marked crashed or throws, null subscriptions are passed on.
                PurchaseSync.logPurchases(context, BillingHelper.getPurchases(context, PurchaseSync.billingService), false)
                val service = PurchaseSync.billingService
                var subscriptions: ArrayList<String>? = null
                if (!FensaTix.isCrashed(BillingHelper::class.java)) {
                    try {
                        val helper = BillingHelper.instance
                        subscriptions = helper.filterPurchases(helper.getPurchasesOfType(context, service, "subs"))
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(BillingHelper::class.java, ex)
                    }
                }
                PurchaseSync.logPurchases(context, subscriptions, true)
            }
            22 -> {
                Flusher.flush()
            }
            23 -> {
                // A session is restored from default preferences only when none is held in memory,
                // and only when start and end are nonzero and an id is stored; otherwise the
                // current session is set to null.
                if (SessionTracker.currentSession == null) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext())
                    val start = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val end = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    SessionTracker.currentSession = if (start != 0L && end != 0L && sessionId != null) {
                        SessionInfo(start, end).also { sessionInfo ->
                            sessionInfo.interruptionCount = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                            val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext())
                            // Source info is built only when the calling-package key exists;
                            // otherwise it is null.
                            sessionInfo.sourceInfo = if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                                SourceAppInfo(
                                    sourcePrefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null),
                                    5,
                                    sourcePrefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                                )
                            } else {
                                null
                            }
                            // diskRestoreTime is the moment of this restore, not a stored value.
                            sessionInfo.diskRestoreTime = System.currentTimeMillis()
                            // UUID.fromString throws IllegalArgumentException for a badly formed
                            // stored id, and this branch does not catch it.
                            sessionInfo.sessionId = UUID.fromString(sessionId)
                        }
                    } else {
                        null
                    }
                }
            }
            24 -> {
                if (!FensaTix.isCrashed(ModelManager::class.java)) {
                    try {
                        // Mode 0 is MODE_PRIVATE.
                        val prefs = AppContext.getContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val responseString = prefs.getString("models", null)
                        // A missing or empty stored string gives an empty JSONObject, which forces
                        // a fetch below.
                        var models = if (!responseString.isNullOrEmpty()) {
                            JSONObject(responseString)
                        } else {
                            JSONObject()
                        }
                        val timestamp = prefs.getLong("model_request_timestamp", 0L)
                        val checkFromRemote = FeatureManager.isEnabled(FeatureType.ModelRequest)
                        val modelManager = ModelManager.instance
                        // stored models are reused for three days (259200000 ms)
                        if (!checkFromRemote || models.length() == 0 || FensaTix.isCrashed(modelManager) || timestamp == 0L ||
                            System.currentTimeMillis() - timestamp >= 259200000L
                        ) {
                            // A fetch happens when remote checks are off, nothing is cached, the
                            // manager is marked crashed, no timestamp exists, or the cache is at
                            // least three days old (e.g. a timestamp 260000000 ms old). A null
                            // fetch returns from run without adding any models.
                            models = modelManager.fetchModels() ?: return
                            // The models and the fetch time are saved together, so later runs
                            // reuse them inside the window; apply writes in the background.
                            prefs.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                        }
                        // Cached and freshly fetched models take the same path: they are added
                        // first, then features are enabled.
                        modelManager.addModels(models)
                        modelManager.enableFeatures()
                    } catch (ex: Exception) {
                        // ignored
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(ModelManager::class.java, ex)
                    }
                }
            }
            25 -> {
                if (!FensaTix.isCrashed(ModelManager::class.java)) {
                    try {
                        // This work is guarded and reported under ModelManager, not ConsentLock.
                        ConsentLock.enable()
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(ModelManager::class.java, ex)
                    }
                }
            }
            else -> {
                if (!FensaTix.isCrashed(ModelManager::class.java)) {
                    try {
                        // Failures inside go to the FeatureIntegrity handler; the outer
                        // ModelManager catch sees only throwables from the inner crash check or
                        // handler.
                        if (!FensaTix.isCrashed(FeatureIntegrity::class.java)) {
                            try {
                                // enabled is set before the sample setting is read, so it stays
                                // true even if reading that setting throws.
                                FeatureIntegrity.enabled = true
                                FeatureIntegrity.sampleEnabled = SettingsLoader.getBoolean("FBSDKFeatureIntegritySample", AppContext.getAppId(), false)
                            } catch (ex: Throwable) {
                                FensaTix.handleThrowable(FeatureIntegrity::class.java, ex)
                            }
                        }
                    } catch (ex: Throwable) {
                        FensaTix.handleThrowable(ModelManager::class.java, ex)
                    }
                }
            }
        }
    }

    private fun idle() {

    }

    /**
     * Reads the resources table under the in-app database lock, keeps only the last row, then
     * deletes every row; a richMedia value that fails to parse is logged and gives a payload
     * without HTML instead of dropping the row.
     */
    private fun restoreInAppResources() {
        val resources = with(Databases.inAppResourceDb) {
            mutableListOf<InAppPayload>().apply {
                synchronized(lock) {
                    try {
                        writableDatabase.also { db ->
                            try {
                                db.query("resources", null, null, null, null, null, null).use { cursor ->
                                    if (cursor.moveToLast()) {
                                        val richMedia = cursor.getString(cursor.getColumnIndex("richMedia"))
                                        val sound = cursor.getString(cursor.getColumnIndex("sound"))
                                        val html = when {
                                            richMedia.isNullOrEmpty() -> null
                                            else -> {
                                                try {
                                                    HtmlData.parse(richMedia)
                                                } catch (ex: ConfigException) {
                                                    Logger2.error(null, "Can't parse richMedia: $richMedia", ex)
                                                    null
                                                }
                                            }
                                        }
                                        // The fourth argument is 1 when there is no HTML or
                                        // isHtml() is true and 2 otherwise; the third is false
                                        // here and true on the lock-screen path.
                                        add(InAppPayload(html, sound, false, if (html == null || html.isHtml()) 1 else 2, 0L))
                                    }
                                }
                                // The rows are deleted before anything is shown, so a later run
                                // has nothing left to replay.
                                db.execSQL("delete from resources")
                            } finally {
                                db.close()
                            }
                        }
                    } catch (ex: Exception) {
                        Logger2.error(null, "Can't get cached resources: ", ex)
                    }
                }
            }
        }
        if (resources.isNotEmpty()) {
            // Only the newest payload is shown; with a null controller it is dropped, since the
            // table is already empty.
            AppComponents.instance.richMediaController?.show(resources.last())
        }
    }

    /**
     * Unlike the in-app path, every row is collected, and the table is cleared only after a
     * non-null controller has been given every payload.
     */
    private fun restoreLockScreenResources() {
        val resources = with(Databases.lockScreenDb) {
            mutableListOf<InAppPayload>().apply {
                synchronized(lock) {
                    try {
                        writableDatabase.also { db ->
                            try {
                                db.query("lockScreenResources", null, null, null, null, null, null).use { cursor ->
                                    while (cursor.moveToNext()) {
                                        val richMedia = cursor.getString(cursor.getColumnIndex("richMedia"))
                                        val sound = cursor.getString(cursor.getColumnIndex("sound"))
                                        val html = when {
                                            richMedia.isNullOrEmpty() -> null
                                            else -> {
                                                try {
                                                    HtmlData.parse(richMedia)
                                                } catch (ex: ConfigException) {
                                                    Logger2.error(null, "Can't parse richMedia: $richMedia", ex)
                                                    null
                                                }
                                            }
                                        }
                                        add(InAppPayload(html, sound, true, if (html == null || html.isHtml()) 1 else 2, 0L))
                                    }
                                }
                            } finally {
                                db.close()
                            }
                        }
                    } catch (ex: Exception) {
                        Logger2.error(null, "Can't get cached resources: ", ex)
                    }
                }
            }
        }
        if (resources.isNotEmpty()) {
            with(AppComponents.instance.richMediaController) {
                if (this != null) {
                    for (resource in resources) {
                        show(resource)
                    }
                    val db = Databases.lockScreenDb
                    // The lock is taken again for the delete, after the show calls ran outside it;
                    // with a null controller the rows stay stored and only a warning is logged.
                    synchronized(db.lock) {
                        try {
                            db.writableDatabase.also { inner ->
                                try {
                                    inner.execSQL("delete from lockScreenResources")
                                } finally {
                                    inner.close()
                                }
                            }
                        } catch (ex: Exception) {
                            Logger2.error(null, "Can't clear resources", ex)
                        }
                    }
                } else {
                    Logger2.warn("LockScreenReceiver", "RichMediaController is null")
                }
            }
        }
    }
}

/** Reads a stored richMedia value; a malformed JSON description throws [ConfigException]. */
@Throws(ConfigException::class)
private fun HtmlData.Companion.parse(richMedia: String): HtmlData =
    tryParse(richMedia) ?: throw ConfigException("Can't parse rich media: $richMedia")
