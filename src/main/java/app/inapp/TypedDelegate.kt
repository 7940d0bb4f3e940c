/*
 * Bundles many small adapters into one class. The integer kind picks a role, and first and second
 * hold the two objects that role reads. Most methods cast those two fields to the types their role
 * expects, so calling a method on an instance built for another role fails with a cast error. Each
 * secondary constructor fixes the kind and fills both slots: kind 29 holds SQL text and bind
 * arguments, kind 22 a layout helper and a reusable BoundFlags, and kind 9 a scratch matrix and a
 * two-slot location array. Several methods mutate the objects they hold, so an instance keeps
 * state across calls.
 */
package app.inapp

import java.text.BreakIterator
import androidx.media3.common.StreamKey
import androidx.compose.ui.layout.MeasurePolicy
import node.LayoutNode
import platform.MatrixMath
import platform.MatrixCalculator
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.work.impl.WorkDatabase_Impl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.adjust.sdk.webbridge.AdjustBridgeInstance
import com.adjust.sdk.webbridge.AdjustBridgeUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.renvevik.util.TaggedValue
import com.renvevik.util.ValueCallback
import com.taboola.android.listeners.TBLNativeListener
import androidx.media3.exoplayer.upstream.ParsingLoadable
import dbcore.DbContext
import dbcore.Path
import dbcore.WriteRecord
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference
import recycler.BoundFlags
import recycler.LayoutHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import retrofit2.Response as RetrofitResponse
import network.Errors
import retrofit2.Call as RetrofitCall
import retrofit2.Callback as RetrofitCallback
import androidx.compose.ui.graphics.setFrom
import graphics.MatrixHelper
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import java.io.InputStream
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.Options
import worker.LayoutTask
import imageload.ImageCallback
import hooks.Hook
import registry.WebViewChecker
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import com.renvevik.controller.UserPreferences
import app.util.AppLogger
import logging.Logger2
import manifest.AdaptationSet
import manifest.Manifest
import manifest.Period
import manifest.Representation
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.Resource
import app.billing.wrapper.TaggedWrapper
import analytics.ChannelListener
import analytics.EventSource
import tracking.TrackingContext
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.DatabaseReference
import com.google.firebase.auth.FirebaseUser
import com.bumptech.glide.load.EncodeStrategy
import androidx.compose.ui.graphics.Matrix as ComposeMatrix
import androidx.sqlite.db.SimpleSQLiteQuery
import java.io.FileOutputStream
import solver.Variable
import solver.VariableHolder
import splitinstall.ModuleErrorState
import shared.SharedValue
import providers.ValueProvider
import factories.Defaults
import com.google.firebase.inject.Deferred
import config.AppConfig

/**
 * Multi-purpose holder: [kind] selects the role an instance plays, and [first] and [second]
 * carry the values that role works with.
 */
class TypedDelegate(
    @JvmField var kind: Int,

    @JvmField var first: Any?,

    @JvmField var second: Any?,
) : DataSource.Factory,
    MatrixCalculator,
    ChannelListener,
    ResourceEncoder<BitmapDrawable>,
    LayoutTask,
    ParsingLoadable.Parser<Any>,
    ImageCallback,
    OnCompleteListener<AuthResult>,
    Hook<TaggedWrapper>,
    WebViewChecker,
    Callback,
    OnSessionTrackingFailedListener,
    SupportSQLiteQuery {
    /** Takes the two values in the opposite order to the primary constructor. */
    constructor(
        kind: Int,
        second: Any?,
        first: Any?,
        flag: Boolean,
    ) : this(kind, first, second)

    /**
     * Creates an instance of the given kind with both slots null.
     */
    constructor(
        kind: Int,
        flag: Boolean,
    ) : this(kind, null, null)

    /**
     * Kind 27 pairs the provider with a defaults object that Defaults.create() builds anew for
     * each construction.
     */
    constructor(
        provider: ValueProvider?,
    ) : this(27, provider, Defaults.create())

    constructor(
        value: String?,
        kind: Int,
    ) : this(kind, null, null) {
        // Kind 29 requires a non-null value and throws NullPointerException otherwise. Every other
        // kind stores the fixed key "LibraryVersion" in first and keeps the value in second only
        // when it is non-empty. So ("", 5) yields second = null, while ("2", 5) yields second =
        // "2".
        when (kind) {
            29 -> {
                first = value!!
                second = null
            }
            else -> {
                first = "LibraryVersion"
                second = if (value == null || value.length <= 0) null else value
            }
        }
    }

    constructor(
        name: String?,
        extras: Bundle?,
        list: ArrayList<*>?,
    ) : this(23, name, extras)

    constructor(
        kind: Int,
    ) : this(kind, null, null) {
        // Kind 14 gets two separate empty insertion-ordered maps. Every other kind gets a
        // two-argument ArgumentHolder in first and null in second, which is the same layout kind 2
        // uses for invoke.
        when (kind) {
            14 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                first = ArgumentHolder(2, false)
                second = null
            }
        }
    }

    /**
     * Kind 0 pairs the database with an EntityAdapter built from that same database.
     */
    constructor(
        database: WorkDatabase_Impl,
    ) : this(0, database, EntityAdapter(database, 3))

    /**
     * Kind 29 backs the SupportSQLiteQuery members: sql reads first, while bindTo and argCount
     * read the argument array in second, which may be null.
     */
    constructor(
        query: String,
        args: Array<Any?>?,
    ) : this(29, query, args)

    /**
     * Kind 2 serves invoke: the holder in first receives each call's arguments, and second is what
     * the call returns.
     */
    constructor(
        sharedValue: SharedValue?,
    ) : this(2, ArgumentHolder(2, false), sharedValue)

    /**
     * Kind 8 wraps the policy in Compose state, so getLazyValue reads whatever value the state
     * holds at call time.
     */
    constructor(
        layoutNode: LayoutNode?,
        measurePolicy: MeasurePolicy?,
    ) : this(8, layoutNode, mutableStateOf(measurePolicy))

    constructor(
        deferred: Deferred<Any?>,
    ) : this(15, deferred, AtomicReference<Any?>()) {
        // The reference starts empty and is filled once the deferred dependency becomes available.
        // failIfSet treats a filled reference as an error.
        deferred.whenAvailable { provider -> (second as AtomicReference<Any?>).set(provider.get()) }
    }

    /**
     * Kind 21 stores the context's event target and a logger tagged "EventRaiser".
     */
    constructor(
        context: DbContext,
    ) : this(21, context.eventTarget, context.logger("EventRaiser"))

    /**
     * Kind 28 keeps the holder in second and leaves first null.
     */
    constructor(
        holder: VariableHolder?,
    ) : this(28, null, holder)

    /**
     * Kind 3 serves openAtomicFile. The backup path is the base path with ".bak" appended, so
     * data.json pairs with data.json.bak.
     */
    constructor(
        file: File,
    ) : this(3, file, File(file.path + ".bak"))

    /**
     * Kind 5 serves createDataSource. It stores the application context rather than the context
     * passed in, so the given context itself is not retained.
     */
    constructor(
        context: Context,
        factory: DataSource.Factory?,
    ) : this(5, context.applicationContext, factory)

    constructor(
        helper: LayoutHelper?,
    ) : this(22, helper, null) {
        // Kind 22 starts with a BoundFlags whose mask is cleared. findFocusableChild and
        // isFullyVisible overwrite its fields on every call.
        val flags = BoundFlags()
        flags.flags = 0
        second = flags
    }

    /**
     * Kind 6 pairs the crypto info with a pattern of zero encrypted and zero skipped blocks.
     */
    constructor(
        cryptoInfo: MediaCodec.CryptoInfo?,
    ) : this(6, cryptoInfo, MediaCodec.CryptoInfo.Pattern(0, 0))

    /**
     * Kind 20 serves matches: first is the list of write ids to exclude, and second is the path to
     * compare against.
     */
    constructor(
        flag: Boolean,
        writeIds: List<*>?,
        path: Path?,
    ) : this(20, writeIds, path)

    /**
     * Kind 9 serves mapRectToRoot: first is a scratch matrix reused at every level, and second
     * receives window coordinates.
     */
    constructor(
        matrix: FloatArray?,
    ) : this(9, matrix, IntArray(2))

    /**
     * Resolves the wrapper with null only while the atomic reference in second is still empty.
     * Once the reference holds a value, the call throws ClassCastException instead of resolving.
     */
    override fun failIfSet(flag: Boolean, wrapper: TaggedWrapper) {
        if ((second as AtomicReference<*>).get() != null) {
            throw ClassCastException()
        }
        wrapper.resolve(null)
    }

    /**
     * Steps through the break iterator's boundaries after i and returns the first one whose own
     * character is not whitespace. Reaching the end of the text, or running out of boundaries,
     * gives -1. For "a  b" with boundaries 1, 3 and 4, a call with 0 skips 1 (a space) and returns
     * 3.
     */
    override fun nextNonWhitespaceAfter(i: Int): Int {
        var index = i
        while (true) {
            index = (second as BreakIterator).following(index)
            if (index == -1 || index == (first as CharSequence).length) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence).get(index))) {
                return index
            }
        }
    }

    /**
     * Walks boundaries backwards from i and returns the first one preceded by a non-whitespace
     * character, testing index - 1. Boundary 0 has no preceding character, so reaching it ends the
     * search with -1.
     */
    override fun previousNonWhitespaceBefore(i: Int): Int {
        var index = i
        while (true) {
            index = (second as BreakIterator).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence).get(index - 1))) {
                return index
            }
        }
    }

    override fun calculateMatrix(
        view: View,
        fs: FloatArray,
    ) {
        // Resets fs first because mapRectToRoot only pre-multiplies into it. Without the reset,
        // the result would build on whatever fs held before.
        MatrixHelper.reset(fs)
        mapRectToRoot(view, fs)
    }

    override fun encode(
        resource: Resource<BitmapDrawable>,
        file: File,
        options: Options,
    ): Boolean {
        // Unwraps the drawable's bitmap and rewraps it with the pool from first, so the bitmap
        // encoder in second can write it. The pool must be non-null, or the call throws.
        val bitmap = resource.get().bitmap
        val cache = first as BitmapPool?
        return (second as BitmapEncoder).encode(BitmapResource(bitmap, cache!!), file, options)
    }

    override fun createDataSource(): DataSource {
        // Each call asks the upstream factory for a new source and wraps it in a DefaultDataSource
        // bound to the stored context.
        val source = (second as DataSource.Factory).createDataSource()
        return DefaultDataSource(first as Context, source)
    }

    /**
     * Works like the backward search above but tests the character at the boundary itself. So
     * boundary 0 can be returned when the text starts with a non-whitespace character.
     */
    override fun previousNonWhitespaceAt(i: Int): Int {
        var index = i
        while (true) {
            index = (second as BreakIterator).preceding(index)
            if (index == -1) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence).get(index))) {
                return index
            }
        }
    }

    /**
     * Builds the bundle from the event source's payload and the optional tracking context;
     * buildBundle produces the same result.
     */
    override fun getParameters(): Bundle {
        return TrackingContext.toBundle((first as EventSource).payload(), second as TrackingContext?)
    }

    /** Parses the manifest and, when stream keys are set, keeps only the streams they select. */
    @Throws(IOException::class)
    override fun parse(
        dataSpec: Uri,
        input: InputStream,
    ): Any {
        var index = 0
        // The wrapped parser in first does the actual parsing, and its result must be a Manifest.
        val manifest = (first as ParsingLoadable.Parser<*>).parse(dataSpec, input) as Manifest
        val keys = second as List<StreamKey>?
        if (keys == null || keys.isEmpty()) {
            // A null or empty key list means no filtering, so the parsed manifest is returned
            // unchanged.
            return manifest
        }
        val queue = LinkedList(keys)
        // Sorting orders keys by period, then group, then stream. This places keys of one period
        // and one group next to each other, which the grouping loops below rely on.
        Collections.sort(queue)
        // The trailing key with all indices -1 matches no real period. It ends every inner loop
        // and keeps poll from returning null.
        queue.add(StreamKey(-1, -1, -1))
        val periods = ArrayList<Period>()
        // Running sum of the durations of dropped periods, which is subtracted from the start
        // times of later kept periods.
        var removedDurationMs: Long = 0
        val size = manifest.periods.size
        while (index < size) {
            // A period is kept only when the next unused key points at it. Its adaptation sets are
            // then rebuilt from the keyed streams alone.
            if (queue.peek().periodIndex == index) {
                val period = manifest.getPeriod(index)
                val adaptationSets = period.adaptationSets
                val newAdaptationSets = ArrayList<AdaptationSet>()
                var key = queue.poll()
                val periodIndex = key.periodIndex
                while (true) {
                    val groupIndex = key.groupIndex
                    // Group and stream indices are taken from the keys without checks, so a key
                    // naming a missing group or stream throws IndexOutOfBoundsException.
                    val adaptationSet = adaptationSets[groupIndex]
                    val representations = ArrayList<Representation>()
                    val allRepresentations = adaptationSet.representations
                    // Collects consecutive keys of the same group. Keys (0,0,0), (0,0,1), (1,2,0)
                    // give period 0 one adaptation set with streams 0 and 1, and the third key
                    // then ends the loop.
                    while (true) {
                        representations.add(allRepresentations[key.streamIndex])
                        key = queue.poll()
                        if (key.periodIndex != periodIndex || key.groupIndex != groupIndex) {
                            break
                        }
                    }
                    newAdaptationSets.add(AdaptationSet(adaptationSet.id, adaptationSet.type, representations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties))
                    // A key from another period ends the current period, while a key from another
                    // group in the same period starts the next adaptation set.
                    if (key.periodIndex != periodIndex) {
                        break
                    }
                }
                // The key that ended the loop belongs to a later period or is the end marker, so
                // it goes back to the head of the queue.
                queue.addFirst(key)
                // Start times shift earlier by the total duration removed before this period.
                periods.add(Period(period.id, period.startMs - removedDurationMs, newAdaptationSets, period.eventStreams))
            } else {
                val periodDurationMs = manifest.getPeriodDurationMs(index)
                // A dropped period's duration is added only when it differs from the sentinel; a
                // sentinel duration leaves the total unchanged. With periods of 10000, 20000 and
                // 30000 ms and keys only for period 2, 30000 ms are removed, and period 2 starts
                // 30000 ms earlier.
                if (periodDurationMs != -9223372036854775807L) {
                    removedDurationMs += periodDurationMs
                }
            }
            index++
        }
        val durationMs = manifest.durationMs
        // The total duration shrinks by the removed time unless it equals the sentinel, which is
        // passed through as is. All other manifest fields are copied unchanged.
        return Manifest(manifest.availabilityStartTimeMs, if (durationMs != -9223372036854775807L) durationMs - removedDurationMs else -9223372036854775807L, manifest.minBufferTimeMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.suggestedPresentationDelayMs, manifest.publishTimeMs, manifest.utcTiming, manifest.programInformation, manifest.serviceDescription, manifest.location, periods)
    }

    override fun nextNonWhitespaceBefore(i: Int): Int {
        var index = i
        while (true) {
            index = (second as BreakIterator).following(index)
            if (index == -1) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence).get(index - 1))) {
                return index
            }
        }
    }

    override fun buildBundle(): Bundle {
        return TrackingContext.toBundle((first as EventSource).payload(), second as TrackingContext?)
    }

    override fun onImageLoadFailed(s: String) {
        val uri: Uri
        // A null or empty URL is reported as Uri.EMPTY, and the failure message reaches the
        // listener wrapped in a RuntimeException.
        val url = first as String?
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url)
        } else {
            uri = Uri.EMPTY
        }
        // The listener is held only weakly, so once it has been cleared the failure is logged
        // instead of delivered.
        val weakReference = second as WeakReference<*>?
        if (weakReference != null && weakReference.get() != null) {
            (weakReference.get() as TBLNativeListener).onImageLoadFailed(uri, RuntimeException(s))
        } else {
            AppLogger.warn("m", "Unable to call onImageLoadFailed, TBLNativeListener is null")
        }
    }

    /**
     * Returns true only when the link stored under key "l" was opened, either outside the app or
     * inside it. It returns false for an empty link, a null context, or no matching in-app
     * activity, and also for any exception, which is logged first.
     */
    fun handleNotificationLink(bundle: Bundle): Boolean {
        val link = bundle.getString("l")
        if (TextUtils.isEmpty(link)) {
            return false
        }
        val context = second as Context?
        if (context != null) {
            Logger2.info("NotificationOpenHandler", "handling notification link: ".plus(link))
            try {
                val parse: Uri = Uri.parse(link)
                val host = parse.getHost()
                // The allowed hosts are copied from the app config. A link without a host fails
                // the check below and is tried inside the app instead.
                val allowedHosts = ArrayList<Any?>(AppConfig.instance.hostSettings.allowedHosts as ArrayList<*>)
                if (host != null && allowedHosts.contains(host)) {
                    Logger2.info("NotificationOpenHandler", "host ".plus(host).plus(" is an allowed external host, opening link outside the app"))
                    val intent = Intent("android.intent.action.VIEW", parse)
                    intent.addFlags(268435456)
                    context.startActivity(intent)
                    return true
                }
                val intent2 = Intent("android.intent.action.VIEW", Uri.parse(link))
                // Restricting the intent to this package makes resolveActivity consider only the
                // app's own activities.
                intent2.setPackage(context.getPackageName())
                if (intent2.resolveActivity(context.getPackageManager()) == null) {
                    Logger2.warn("NotificationOpenHandler", "no activity resolves ".plus(link).plus(", check the ACTION_VIEW intent-filter in AndroidManifest.xml; launching the app instead"))
                    return false
                }
                Logger2.info("NotificationOpenHandler", "opening ".plus(link).plus(" inside the app"))
                intent2.addFlags(335544320)
                // The activity is started through a PendingIntent built on the stored context. If
                // send throws, the catch below turns that into false.
                PendingIntent.getActivity(context, 0, intent2, 67108864).send()
                return true
            } catch (e2: Exception) {
                Logger2.error(e2)
                return false
            }
        }
        return false
    }

    /**
     * Scans positions from i1 toward i2, excluding i2, in whichever direction they lie: (0, 3)
     * checks 0, 1 and 2, and (5, -1) checks 5 down to 0. A child matching mask a1 is returned at
     * once. Otherwise the last child matching mask a2 is returned, or null if none did. A mask of
     * 0 skips that test.
     */
    fun findFocusableChild(i1: Int, i2: Int, a1: Int, a2: Int): View? {
        val helper = first as LayoutHelper
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        val step: Int = if (i2 > i1) 1 else -1
        var view: View? = null
        var position: Int = i1
        while (position != i2) {
            val child: View? = helper.getChildAt(position)
            val childStart: Int = helper.getChildStart(child)
            val childEnd: Int = helper.getChildEnd(child)
            // The single BoundFlags in second is overwritten for each child. After the call it
            // holds the values of the last child checked.
            val flags: BoundFlags = second as BoundFlags
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd
            if (a1 != 0) {
                flags.flags = a1
                if (flags.boundsMatch()) {
                    return child
                }
            }
            if (a2 != 0) {
                flags.flags = a2
                if (flags.boundsMatch()) {
                    view = child
                }
            }
            position += step
        }
        return view
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
    }

    fun getLazyValue(): MeasurePolicy {
        // Reads the state on each call and throws if the state currently holds null.
        return (second as MutableState<*>).value as MeasurePolicy
    }

    override fun onComplete(task: Task<AuthResult>) {
        Log.e("Test", "TESTESTEST: After Login - " + Date().toString())
        val prefs: UserPreferences = UserPreferences.getInstance()
        // The read flag is set before the task result is checked, so it is set on both success and
        // failure.
        prefs.setBoolean("firebaseDbOnBRead", true)
        if (task.isSuccessful) {
            // Listeners are registered under the signed-in user's uid. A null user makes the cast
            // throw, and the catch below only logs that.
            val user = (first as FirebaseAuth).currentUser
            val reference = second as DatabaseReference
            try {
                Log.e("Test", "TESTESTEST: Before Data 111 - " + Date().toString() + " (" + (user as FirebaseUser).uid + ")")
                val regWall = reference.child("UsersOnBoardingRegWall")
                // Keeping a node in sync is not allowed under .info
                regWall.keepSynced(true)
                val temp = reference.child("UsersOnBoardingRegWall").child("temp")
                temp.setValue("Temp")
                reference.child("UsersOnBoardingTime").child((user as FirebaseUser).uid).addValueEventListener(TaggedWrapper(18, reference, user))
                reference.child("UsersLimitOffer").child((user as FirebaseUser).uid).addValueEventListener(ValueCallback(1))
            } catch (e: Exception) {
                Log.e("Test", "TESTESTEST: Exception 2 Data - " + Date().toString())
            }
        } else {
            // A failed sign-in resets the onboarding level to 0.
            UserPreferences.getInstance().setInt(0, "onboardingLevel")
        }
    }

    override fun onFailure(
        call: Call,
        exception: IOException,
    ) {
        // Forwards the transport failure to the wrapped Retrofit callback along with the stored
        // Retrofit call, not the OkHttp call. throwIfFatal rethrows whatever Errors treats as
        // fatal; any other error is only printed, so a callback exception never reaches OkHttp.
        try {
            (first as RetrofitCallback<Any?>).onFailure(second as RetrofitCall<Any?>, exception)
        } catch (error: Throwable) {
            Errors.throwIfFatal(error)
            error.printStackTrace()
        }
    }

    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        val callback = first as RetrofitCallback<Any?>
        val request = second as RetrofitCall<Any?>
        val parsed: RetrofitResponse<Any?>
        try {
            // Status 204 and 205 produce a success with a null body, and any other success passes
            // the raw body through. An unsuccessful response needs a non-null body; otherwise the
            // assertion throws and the request is reported through onFailure.
            parsed = if (response.isSuccessful) RetrofitResponse.success<Any?>(if (response.code == 204 || response.code == 205) null else response.body, response) else RetrofitResponse.error<Any?>(response.body!!, response)
        } catch (error: Throwable) {
            Errors.throwIfFatal(error)
            try {
                callback.onFailure(request, error)
            } catch (failure: Throwable) {
                Errors.throwIfFatal(failure)
                failure.printStackTrace()
            }
            return
        }
        try {
            // Errors thrown by the callback once a response was built are printed, not routed to
            // onFailure. So each invocation reaches at most one of the callback's two methods.
            callback.onResponse(request, parsed)
        } catch (error: Throwable) {
            Errors.throwIfFatal(error)
            error.printStackTrace()
        }
    }

    override fun onSessionTrackingFailed(adjustSessionFailure: AdjustSessionFailure?) {
        // Passes the bridge's web view and the callback name from first to the bridge utility
        // along with the failure.
        AdjustBridgeUtil.execSessionFailureCallbackCommand((second as AdjustBridgeInstance).webView, first as String?, adjustSessionFailure)
    }

    override val sql: String get() {
        return first as String
    }

    override fun bindTo(statement: SupportSQLiteProgram) {
        SimpleSQLiteQuery.bind(statement, second as Array<Any?>?)
    }

    /**
     * A null argument array counts as zero arguments.
     */
    override val argCount: Int get() = (second as Array<*>?)?.size ?: 0

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    fun getSharedStateValue(holder: ArgumentHolder?): Any? {
        return second as SharedValue?
    }

    /**
     * Returns true only when two conditions hold. The record's write id must be absent from the
     * list in first. Its path must also contain the target path, or be contained in it.
     */
    fun matches(o1: Any?): Boolean {
        val record = o1 as WriteRecord
        val writeId = record.writeId
        if (!(first as List<*>).contains(writeId)) {
            val path = record.path
            val target = second as Path
            if (path.contains(target) || target.contains(path)) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        // For kind 28, lists nine values from the Variable in first when first is non-null, then
        // appends the Variable itself. With first null, the result is "[ ] null". Other kinds use
        // the default representation.
        when (kind) {
            28 -> {
                var str = "[ "
                if (first as Variable? != null) {
                    var index = 0
                    while (index < 9) {
                        str = StringBuilder(str).append((first as Variable).values[index]).append(" ").toString()
                        index++
                    }
                }
                val sb = StringBuilder(str).append("] ")
                sb.append(first as Variable?)
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    operator fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        // Writes both arguments into the holder in first and returns the shared value in second.
        // The holder keeps the latest arguments after the call.
        val holder = this.first as ArgumentHolder
        holder.first = first
        holder.second = second
        return getSharedStateValue(holder)
    }

    /**
     * Fills the shared BoundFlags with the parent and child edges and tests them against a fixed
     * mask. findFocusableChild does the same test with masks chosen by the caller.
     */
    fun isFullyVisible(view: View?): Boolean {
        val helper = first as LayoutHelper
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        val childStart: Int = helper.getChildStart(view)
        val childEnd: Int = helper.getChildEnd(view)
        val flags = second as BoundFlags
        flags.parentStart = parentStart
        flags.parentEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.flags = 24579
        return flags.boundsMatch()
    }

    /**
     * Opens the base file for writing while keeping the earlier copy as the .bak file. An existing
     * base with no backup is renamed to the backup, and a failed rename is only logged. An
     * existing base next to an existing backup is deleted, leaving the backup as the earlier copy.
     */
    @Throws(IOException::class)
    fun openAtomicFile(): FileOutputStream {
        val baseFile = first as File
        if (baseFile.exists()) {
            val backupFile = second as File
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    androidx.media3.common.util.Log.w("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                baseFile.delete()
            }
        }
        try {
            return FileOutputStream(baseFile)
        } catch (e: FileNotFoundException) {
            // When the first open fails, the parent directories are created and the open is
            // retried once. If mkdirs returns false, the original error is wrapped and thrown.
            val parentFile = baseFile.parentFile
            if (parentFile != null && parentFile.mkdirs()) {
                try {
                    return FileOutputStream(baseFile)
                } catch (e2: FileNotFoundException) {
                    throw IOException("Couldn't create $baseFile", e2)
                }
            }
            throw IOException("Couldn't create $baseFile", e)
        }
    }

    /**
     * Builds the view-to-root transform into fs by recursing to the topmost View first, so
     * ancestors are multiplied in before descendants. Each level pre-multiplies an undo of its own
     * scroll, then its offset within its parent; the root level uses its window position instead.
     * A non-identity view matrix is multiplied in last.
     */
    fun mapRectToRoot(
        view: View,
        fs: FloatArray,
    ) {
        val viewParent: ViewParent? = view.getParent()
        // One scratch array serves every recursion level. Each level only uses it after the
        // recursive call has returned, so levels never overwrite each other's values mid-use.
        val scratch = first as FloatArray
        if (viewParent is View) {
            mapRectToRoot(viewParent, fs)
            // A view scrolled by (0, 40) at left 10 and top 20 contributes translate(0, -40), then
            // translate(10, 20).
            val scrollX: Float = -view.getScrollX().toFloat()
            val scrollY: Float = -view.getScrollY().toFloat()
            MatrixHelper.reset(scratch)
            MatrixHelper.translate(scratch, scrollX, scrollY)
            MatrixMath.preMultiply(fs, scratch)
            val left: Float = view.getLeft().toFloat()
            val top: Float = view.getTop().toFloat()
            MatrixHelper.reset(scratch)
            MatrixHelper.translate(scratch, left, top)
            MatrixMath.preMultiply(fs, scratch)
        } else {
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX2: Float = -view.getScrollX().toFloat()
            val scrollY2: Float = -view.getScrollY().toFloat()
            MatrixHelper.reset(scratch)
            MatrixHelper.translate(scratch, scrollX2, scrollY2)
            MatrixMath.preMultiply(fs, scratch)
            val windowX: Float = location.get(0).toFloat()
            val windowY: Float = location.get(1).toFloat()
            MatrixHelper.reset(scratch)
            MatrixHelper.translate(scratch, windowX, windowY)
            MatrixMath.preMultiply(fs, scratch)
        }
        val matrix: Matrix = view.getMatrix()
        if (!matrix.isIdentity()) {
            // The platform matrix is copied into the scratch array through a Compose Matrix
            // wrapper before the multiply.
            ComposeMatrix(scratch).setFrom(matrix)
            MatrixMath.preMultiply(fs, scratch)
        }
    }

    /**
     * Throws when the map in second was never set. Otherwise it stores an unmodifiable view back
     * into second and builds the state from the Int in first and that view. Later calls therefore
     * wrap the already wrapped map again.
     */
    fun buildSplitInstallErrors(): ModuleErrorState {
        val errors = second as Map<Any?, Any?>?
        if (errors == null) {
            throw IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set")
        }
        val map = Collections.unmodifiableMap(errors)
        if (map == null) {
            throw NullPointerException("Null splitInstallErrorCodeByModule")
        }
        second = map
        return ModuleErrorState(first as Int?, second as Map<Any?, Any?>?)
    }
}
