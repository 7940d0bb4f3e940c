/*
 * Serves many unrelated roles from one class: the constructor chosen, and for the Int constructor
 * the kind, decide what object is stored in target. Each method casts target to the type it needs,
 * so a method only works on a helper built for its role, and the wrong pairing fails with a
 * ClassCastException. The roles include a Room migration registry, cached crash-reporting settings
 * and uncaught-exception handling, a billing result callback, pager and scroll controls, a Glide
 * loader factory and cache-key updater, a reCAPTCHA continuation and media browser results. The
 * companion keeps one shared sign-in helper built from the application context.
 */
package app.shared

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import adapters.TaskAdapter
import android.content.ClipDescription
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.ResultReceiver
import android.service.media.MediaBrowserService
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewConfigurationCompat
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import app.webclient.DialogUriFactory
import app.webclient.UriBuilderUtil
import arcs.ArcSegment
import collection.ObjectVector
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zze as zzc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.lansano.otpublishers.headless.Internal.Helper.c_2
import app.reports.CrashController
import crash.StreamUtils
import crash.TaskAwaiter
import crash.UncaughtExceptionJob
import enums.ArrayUtils
import events.EventBus
import app.shared.HelperEventListener
import events.StateChangedEvent
import handlers.CallbackTarget
import androidx.core.view.inputmethod.InputContentInfoCompat
import legacy.LegacyViewController
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import androidx.room.migration.Migration
import modelsource.LoaderSource
import nodes.NodeEntry
import com.bumptech.glide.load.Option
import pagers.PagerHolder
import persistence.FileStore
import app.sdk.AppContext
import recaptcha.ConfigFetchException
import settings.SettingsSource
import sources.SourceLoader
import support.LogSink
import updates.UpdateEvent
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.OnApplyWindowInsetsListener
import viewsupport.ModernViewController
import viewsupport.ViewHelper
import androidx.core.view.WindowInsetsCompat
import java.io.File
import java.io.FileInputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONException
import org.json.JSONObject

open class SharedHelper : Continuation<Any?, Any?>, ActivityResultCallback<Any?>, OnApplyWindowInsetsListener, AccessibilityViewCommand, ModelLoaderFactory<Any?, Any?>, Option.CacheKeyUpdater<Any?>, DifferentialMotionFlingTarget, CallbackTarget {

    /**
     * Only build reads kind after construction, to choose between the kind 17 resource loader and
     * the source loader.
     */
    val kind:Int
    /**
     * Null when built with the (kind, flag) constructor, which sets no target.
     */
    var target:Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The listed kinds get the object their methods expect: 21's four-byte buffer for update, 19's
     * LoaderSource for build, and 27's map for addMigration. Every other kind gets an
     * AtomicBoolean plus two listeners, which HelperEventListener sets on StateChangedEvent and
     * clears on UpdateEvent.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> target = ObjectVector(arrayOfNulls<NodeEntry>(16))
            15 -> target = ArrayDeque<Any>()
            19 -> target = LoaderSource(19)
            21 -> target = ByteBuffer.allocate(4)
            26 -> target = c_2(2)
            27 -> target = LinkedHashMap<Any, Any>()
            else -> {
                target = AtomicBoolean(false)
                EventBus.subscribe(StateChangedEvent::class.java, HelperEventListener(this, 0))
                EventBus.subscribe(UpdateEvent::class.java, HelperEventListener(this, 1))
            }
        }
    }
    /**
     * Builds the sign-in helper used by getInstance and clear. The options JSON is looked up only
     * when the default account name is non-empty, and malformed JSON is ignored.
     */
    constructor(context:Context) {
        kind = 0
        val storage = SignInStorage.getInstance(context)
        this.target = storage
        storage.loadSavedAccount()
        val accountName = storage.getValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountName)) {
            val optionsJson = storage.getValue(SignInStorage.buildKey("googleSignInOptions", accountName))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.zab(optionsJson)
                } catch (e: JSONException) {
                }
            }
        }
    }
    /**
     * Builds the Uri for a dialog action. Ordinals 1 and 2 map to "context_choose" and
     * "join_tournament", and any other ordinal throws. Those two actions use the "fb.gg" authority
     * with path "/dialog/" plus the action, and all others use UriBuilderUtil's authority with the
     * AppContext path prefix. A null bundle becomes an empty one.
     */
    constructor(action:String, bundle:Bundle?) {
        kind = 4
        val params = bundle ?: Bundle()
        val dialogActions:MutableList<String> = emptyList<String>().toMutableList()
        for (entry in ArrayUtils.ordinals(2) ) {
            val ordinal:Int = entry.toInt()
            val actionName = if (ordinal == 1) {
                "context_choose"
            } else if (ordinal == 2) {
                "join_tournament"
            } else {
                throw NullPointerException()
            }
            dialogActions.add(actionName)
        }
        val uri = if(dialogActions.contains(action))
        {
            val formatString = "%s"
            val formatArgs:Array<Any> = arrayOf("fb.gg")
            val authority:String = formatString.format(*formatArgs)
            DialogUriFactory.buildUri(params, authority, "/dialog/"+action)
        } else {
            DialogUriFactory.buildUri(params, UriBuilderUtil.getAuthority(), AppContext.getPathPrefix()+"/dialog/"+action)
        }
        this.target = uri
    }
    /**
     * readCachedSettings later reads the file under the store's filesDir.
     */
    constructor(outputDirectory:FileStore) {
        kind = 23
        val file = File(outputDirectory.filesDir, "com.crashlytics.settings.json")
        this.target = file
    }

    // Builds one arc segment per coordinate pair for every interval between time points
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 2
        // One interval per pair of neighbouring time points: three points give two intervals, so
        // arcModes needs at least two entries and values at least three rows.
        val intervalCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(intervalCount)
        var lastDirection = 1
        var mode = 1
        var index = 0
        while (index < intervalCount) {
            // 0 gives mode 3, and 1 or 2 set both mode and the remembered direction. 3 alternates
            // that direction: starting from 1, modes [3, 3] give 2, then 1. Codes 4 and 5 keep the
            // direction, and any other code reuses the previous mode.
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastDirection = 1
                    mode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    mode = lastDirection
                }
                3 -> {
                    lastDirection = if (lastDirection != 1) 1 else 2
                    mode = lastDirection
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val startValues = values[index]
            val next = index + 1
            val endValues = values[next]
            val startTime = timePoints[index]
            val endTime = timePoints[next]
            // Rounds up the pair count: four values give two (x, y) pairs at offsets 0 and 2.
            val pairCount = startValues.size / 2 + startValues.size % 2
            val segments = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val offset = pair * 2
                segments[pair] = ArcSegment(
                    mode, startTime, endTime,
                    startValues[offset], startValues[offset + 1],
                    endValues[offset], endValues[offset + 1]
                )
            }
            arcs[index] = segments
            index = next
        }
        this.target = arcs
    }

    /**
     * API 30 and above gets a ModernViewController whose view is also assigned; lower levels get a
     * LegacyViewController.
     */
    constructor(view: View) {
        kind = 20
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ModernViewController(view)
            controller.view = view
            target = controller
        } else {
            target = LegacyViewController(view)
        }
    }

    /**
     * From API 25 the content info is an InputContentInfoCompat; earlier levels hold the same
     * three values in a LogSink.
     */
    constructor(uri:Uri, clipDescription:ClipDescription, linkUri:Uri?) {
        kind = 24
        if (Build.VERSION.SDK_INT >= 25) {
            target = InputContentInfoCompat(uri, clipDescription, linkUri)
        } else {
            target = LogSink(10, uri, clipDescription, linkUri, false)
        }
    }

    /**
     * Needs a kind 27 helper. Migrations are grouped by start version into a TreeMap keyed by end
     * version, so end versions stay sorted. A second migration with the same start and end
     * replaces the first after a warning.
     */
    fun addMigration(migration:Migration)
    {
        val startVersion = migration.startVersion
        val migrations = this.target as LinkedHashMap<Int, TreeMap<Int, Migration>>
        var targetMap = migrations[startVersion]
        if (targetMap == null) {
            targetMap = TreeMap<Int, Migration>()
            migrations[startVersion] = targetMap
        }
        val endVersion = migration.endVersion;
        if (targetMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + targetMap[endVersion] + " with " + migration)
        }
        targetMap[endVersion] = migration
    }
    /**
     * Locking the controller makes concurrent crashes run one at a time. The job is appended to
     * the worker's task chain under the worker's lock, so it runs after every earlier queued task,
     * and this thread then blocks until it finishes. A timeout and other failures are only logged
     * and never rethrown.
     */
    fun handleUncaughtException(settings:SettingsSource, thread:Thread, throwable:Throwable) {
        val controller = this.target as CrashController
        synchronized(controller, {
            val msg = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG; the cached-settings check below also uses 2, which is
            // Log.VERBOSE.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    msg,
                    null
                )
            }
            val timeStamp = System.currentTimeMillis()
            val worker = controller.workers.commonWorker
            val job = UncaughtExceptionJob(controller, timeStamp, throwable, thread, settings)
            val task = synchronized(worker.lock, {
                worker.tail = worker.tail.continueWithTask(worker.executor, TaskAdapter(job, 26))
                worker.tail
            })
            try {
                TaskAwaiter.await(task)
            } catch (timeException: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
        )
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. The finally block also
     * runs on the early return, with the stream still null.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val settingsFile = this.target as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(settingsFile)
            return JSONObject(StreamUtils.readFully(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * The billing response code comes from the result data and is passed with its extras to the
     * activity's receiver, when one is set. A result other than -1 (Activity.RESULT_OK) or a
     * non-zero response code is logged. The activity is then finished either way.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = this.target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zzc.zzf(data, "ProxyBillingActivityV2").responseCode
        val receiver: ResultReceiver? = activity.W
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * The next index comes from the view passed in, but the move goes to the held pager. When user
     * input is disabled nothing moves, yet true is still returned.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (this.target as PagerHolder).pager
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }

    /**
     * Kind 17 wraps the held Resources around a delegate that loads Uri models as
     * AssetFileDescriptor; any other kind expects a LoaderSource target.
     */
    override fun build(factory:MultiModelLoaderFactory):ModelLoader<Any?, Any?>
    {
        if(kind == 17) {
            val modelLoader = factory.build(Uri::class.java, AssetFileDescriptor::class.java)
            return ResourceLoader(this.target as Resources, modelLoader) as ModelLoader<Any?, Any?>;
        } else {
            return SourceLoader(this.target as LoaderSource)
        }
    }
    override fun teardown() {
        // Nothing is held beyond the target.
    }

    /**
     * Stores the insets only when the app bar fits system windows, otherwise null. On a change it
     * updates drawing, which runs only with a status bar foreground and a positive top inset, and
     * requests layout. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view:View, baseWindowInsets:WindowInsetsCompat):WindowInsetsCompat
    {
        val appBar = this.target as AppBarLayout
        val registry = ViewHelper.registry
        val insets:WindowInsetsCompat? = if (appBar.getFitsSystemWindows()) {
            baseWindowInsets
        } else {
            null
        }
        if (!Objects.equals(appBar.i, insets)) {
            appBar.i = insets
            appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.getTopInset() > 0))
            appBar.requestLayout()
        }
        return baseWindowInsets
    }

    /**
     * Holds this helper's monitor and the storage's lock, then clears every stored preference with
     * an asynchronous apply.
     */
    @Synchronized
    fun clear() {
        val storage = this.target as SignInStorage
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * A null value leaves the digest untouched, not even the key bytes. Otherwise it feeds the
     * key, then the Int as four big-endian bytes, so 256 adds 00 00 01 00. Rewinding the shared
     * buffer is what lets a second putInt fit, and the lock stops two callers sharing it
     * mid-write.
     */
    override fun update(keyBytes:ByteArray, value:Any, digest:MessageDigest) {
        val resultInt = value as Int?
        if(resultInt == null) {
            return;
        }
        digest.update(keyBytes)
        synchronized(this.target as ByteBuffer, {
            ((this.target as ByteBuffer) as Buffer).position(0);
            digest.update((this.target as ByteBuffer).putInt(resultInt).array());
        })
    }
    override fun stopDifferentialMotionFling() {
        val scroller = this.target as NestedScrollView;
        // A zero smooth scroll aborts the running fling (the scroller itself is private).
        scroller.smoothScrollBy(0, 0)
    }
    /**
     * The negated scaled vertical scroll factor for the held scroll view's context.
     */
    override fun getScaledScrollFactor():Float {
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get((this.target as NestedScrollView).context), (this.target as NestedScrollView).context)
    }

    /**
     * A zero velocity starts nothing and returns false. Otherwise the running fling stops and a
     * new one starts with the velocity truncated, so 1234.9 becomes 1234.
     */
    override fun startDifferentialMotionFling(velocity:Float):Boolean {
        if (velocity != 0.0f) {
            stopDifferentialMotionFling()
            val scroller = this.target as NestedScrollView
            scroller.fling((velocity).toInt())
            return true
        }
        return false
    }

    /**
     * On success the held action runs on the client the task produced. A config-fetch failure is
     * turned into a successful "" result so the chain continues, and any other failure is passed
     * on as a failed task.
     */
    override fun then(task:Task<Any?>):Any? {
        if (task.isSuccessful()) {
            val action = this.target as RecaptchaAction
            return (task.result as RecaptchaTasksClient).executeTask(action)
        }
        val exception = task.exception;
        Preconditions.checkNotNull(exception)
        if(exception is ConfigFetchException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
            }
            return Tasks.forResult("")
        }
        return Tasks.forException<Any?>(exception!!)
    }

    /**
     * A single Parcel becomes one media item; anything that is neither a list nor a Parcel, null
     * included, sends null. Every parcel is rewound before reading and recycled after, so callers
     * must not reuse them.
     */
    fun sendResults(theObject:Any?) {
        val mediaResult:MediaBrowserService.Result<Any?> = this.target as MediaBrowserService.Result<Any?>
        if (theObject !is List<*>) {
            if (theObject is Parcel) {
                val parcel = theObject
                parcel.setDataPosition(0)
                val item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel)
                mediaResult.sendResult(item)
                parcel.recycle()
            } else {
                mediaResult.sendResult(null)
            }
        } else {
            val parcels:List<Parcel>? = theObject as List<Parcel>?
            val items: MutableList<MediaBrowser.MediaItem>?
            if(parcels == null) {
                items = null
            } else {
                val mediaItems: MutableList<MediaBrowser.MediaItem> = ArrayList(parcels.size)
                for (parcel in parcels) {
                    parcel.setDataPosition(0)
                    mediaItems.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                    parcel.recycle()
                }
                items = mediaItems;
            }
            mediaResult.sendResult(items)
        }
    }

    companion object {
        @JvmField
        var instance: SharedHelper? = null

        /**
         * Wraps non-hierarchical collection info in a kind 22 helper.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): SharedHelper {
            return SharedHelper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 22)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SharedHelper {
            val applicationContext = context.applicationContext
            return synchronized(SharedHelper::class.java) {
                var helper = instance
                if (helper == null) {
                    helper = SharedHelper(applicationContext)
                    instance = helper
                }
                helper
            }
        }
    }
}

/**
 * Subscribes a helper to the event bus: kind 0 (state changed) marks the helper's flag as
 * pending, kind 1 (update applied) clears it.
 */
class HelperEventListener(@JvmField val helper: SharedHelper, @JvmField val kind: Int) : events.EventListener {
    override fun onEvent(event: Any?) {
        // Only helpers from the default branch of the kind constructor hold an AtomicBoolean;
        // listener kind 0 sets it to true and any other kind sets it to false.
        val flag = helper.target as AtomicBoolean
        flag.set(kind == 0)
    }
}

// AppBarLayout keeps its last insets private and its top inset package-private, and
// ProxyBillingActivityV2 its alternative-billing result receiver private: these read the same
// members through reflection.
private var AppBarLayout.i: WindowInsetsCompat?
    get() = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }.get(this) as WindowInsetsCompat?
    set(value) = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }.set(this, value)

private fun AppBarLayout.getTopInset(): Int =
    AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }.invoke(this) as Int

private val ProxyBillingActivityV2.W: ResultReceiver?
    get() = ProxyBillingActivityV2::class.java.getDeclaredField("zzc").apply { isAccessible = true }.get(this) as ResultReceiver?
