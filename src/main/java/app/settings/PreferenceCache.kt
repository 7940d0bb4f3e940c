/*
 * Acts as a multi-role holder: three untyped fields (source, value, owner) and a done flag take
 * their meaning from whichever constructor built the instance, and each method casts them back to
 * that constructor's types. One role is a disk-cache editor that marks dirty files and commits or
 * aborts edits under the cache's lock. Others read the messaging auto-init setting once, answer a
 * consent-data network call with a cached fallback, and wrap an extractor output so text tracks
 * get a subtitle-parsing wrapper. The rest cache a preference string, count table references under
 * a lock, or hook a spatializer listener. Calling a method on an instance built by an unrelated
 * constructor fails at its first cast.
 */
package app.settings

import app.util.AudioHandler
import androidx.media3.common.util.Assertions
import app.util.HandlerFactory

import audio.SpatializerClient
import audio.SpatializerStateListener

import binding.BoundCallback

import cache.CacheEntry
import cache.ManagedConnection

import callbacks.CallbackHolder

import connectivity.NetworkReceiver
import connectivity.ReceiverListener
import connectivity.ReceiverStatus

import ui.consent.ConsentUtils

import content.ContentSource

import data.CustomPrefsData

import diskcache.PathCacheEntry
import diskcache.PathDiskCache

import com.google.firebase.events.Subscriber


import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput


import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import network.body
import network.errorBody

import androidx.media3.common.util.Util

import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier

import androidx.media3.common.audio.AudioManagerCompat

import orientation.SmoothingState

import params.ParamsHolder


import androidx.core.os.ExecutorCompat

import requests.RequestHandler


import app.tasks.DispatchTask

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.util.SparseArray


import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.math.sqrt

import okio.Path

import org.json.JSONException
import org.json.JSONObject

class PreferenceCache : ExtractorOutput, Callback<String>, ReceiverStatus {

    /** The becoming-noisy receiver role: done is true while the receiver is registered. */
    override val registered: Boolean
        get() = done

    /**
     * Typed Any? so one field can hold whatever the chosen constructor stores; being val, it is
     * fixed after construction, unlike value, owner and done.
     */
    @JvmField
    val source: Any?

    @JvmField
    var value: Any? = null

    @JvmField
    var owner: Any? = null

    /**
     * Its meaning follows the role: editor closed, setting already read, a non-text track seen,
     * preference already loaded, a table count crossed zero, or a nonzero immersive audio level.
     */
    @JvmField
    var done: Boolean = false

    /**
     * Locks on the owning cache so editors of one cache run one at a time, then flags the slot as
     * written in the BooleanArray built by the PathDiskCache constructor; that array has length 2,
     * so index must be 0 or 1.
     */
    fun getDirtyFile(index: Int): Path {
        val editable = owner as PathDiskCache
        synchronized(editable) {
            // commitEdit sets done, so any call after a commit throws IllegalStateException here.
            check(!done) { "editor is closed" }
            (value as BooleanArray)[index] = true
            val entry = (source as PathCacheEntry).dirtyFiles.get(index)

            val system = editable.fileSystem
            val dirtyFile = entry

            // Create the dirty file if it doesn't exist yet.
            if (!system.exists(dirtyFile)) {
                // Opening a sink creates the file and closing it at once leaves it empty, so the
                // path exists even if the caller writes nothing.
                Util.closeQuietly(system.sink(dirtyFile))
            }

            return entry

        }

    }
    /**
     * Under the cache lock, hands p unchanged to PathDiskCache.completeEdit, but only while this
     * is still the entry's current editor. done is set either way, so a second commitEdit throws.
     */
    fun commitEdit(p: Boolean) {
        val editable = owner as PathDiskCache
        synchronized(editable) {
            check(!done) { "editor is closed" }

            val source = source as PathCacheEntry
            if (source.currentEditor == this) {
                PathDiskCache.completeEdit(editable, this, p)
            }
            done = true

        }

    }

    /**
     * Ends the edit through ManagedConnection.completeEdit with false and takes no lock of its
     * own.
     */
    @Throws(IOException::class)
    fun abort() {
        ManagedConnection.completeEdit(owner as ManagedConnection, this, false)
    }

    /**
     * Throws IllegalStateException unless this is the entry's current editor, then returns dirty
     * file 0 after making sure the cache directory exists, so the caller can open the file.
     */
    fun newFile(): File {
        synchronized(owner as ManagedConnection) {
            if ((source as CacheEntry).currentEditor !== this) {
                throw IllegalStateException()
            }
            // The ManagedConnection constructor builds value as a BooleanArray only for an entry
            // not readable at that time, so this guard keeps the cast off a null value.
            if (!(source as CacheEntry).readable) {
                (value as BooleanArray)[0] = true
            }
            val dirty = source.dirtyFiles.get(0)
            (owner as ManagedConnection).directory.mkdirs()
            return dirty

        }
    }

    /**
     * Reads the auto-init setting once and subscribes for changes when none is stored.
     */
    @Synchronized
    fun initialize() {
        // isAutoInitEnabled calls this on every query, and done makes the preference and manifest
        // lookup happen only once.
        if (done) {
            return
        }
        value = readAutoInitSetting()
        // A null result means neither a stored preference nor manifest meta-data exists, so the
        // instance subscribes to later data-collection default changes instead.
        if (value == null) {
            val handler = CallbackHolder(26)
            val bus = source as Subscriber
            bus.subscribe(DataCollectionDefaultChange::class.java, handler)
        }
        done = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        // Both methods synchronize on this, so the nested initialize call reenters the same
        // monitor. A stored or manifest value wins, and only a null falls back to the app-wide
        // data-collection default.
        initialize()
        val enabled = value as Boolean?
        return enabled ?: FirebaseApp.getInstance().isDataCollectionDefaultEnabled()
    }

    /**
     * Get the computed value, reading from preferences if not cached
     */
    fun readAutoInitSetting(): Boolean? {
        val firebaseMessaging = owner as FirebaseMessaging
        val p = FirebaseApp.getInstance()
        p.options

        val context = p.applicationContext
        // Looks up in order: an explicit auto_init preference, then the manifest meta-data flag,
        // and returns null when neither exists or the package cannot be found.
        val prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

        // Check saved preference first
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false)
        }

        // Check manifest metadata
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        // containsKey is checked first because getBoolean returns false for a
                        // missing key, which could not be told apart from an explicit false.
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Fall through: no setting available.
        }
        return null
    }

    /**
     * On a network failure, picks a preference store and, if it holds non-empty UCP JSON, reports
     * success with code 19 and the cached JSON; otherwise it reports failure with code 18.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        ConsentUtils.z("UCP API Failed :  ", t.message, "NetworkRequestHandler")
        val context = (source as NetworkRequestHandler).requestContext
        JSONObject()
        JSONObject()
        var multiProfile = false
        lazy(CmpStoreSupplier(context, 0))
        val defaultUserPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        val cmpProfile = ConsentUtils.useCmpProfile
        var ucpData: JSONObject? = null
        var cmpProfilePreferences: SharedPreferences? = null
        var defaultProfilePreferences: SharedPreferences? = null
        // The first branch runs only when useCmpProfile is set; the second runs only if the first
        // did not enable multi-profile, and its own useCmpProfile check picks which settings file
        // to read.
        if (cmpProfile) {
            val settings = (if (cmpProfile) ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            else ConsentUtils(context, "OTT_DEFAULT_USER", 0)).getPreferences()
            if (ConsentUtils.w(false, settings, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(3, "OTCMP", "activeprofileId = $profileId")
                cmpProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                    context,
                    defaultUserPreferences, profileId, 0
                )
                multiProfile = true
            }
        }
        // Re-checked when the CMP profile lookup above did not apply.
        if (!multiProfile) {
            val settings = (if (ConsentUtils.useCmpProfile) ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            else ConsentUtils(context, "OTT_DEFAULT_USER", 0)).getPreferences()
            if (ConsentUtils.w(false, settings, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                defaultProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                    context,
                    defaultUserPreferences, profileId, 1
                )
                multiProfile = true
            }
        }
        // Example: useCmpProfile true with multi-profile enabled selects cmpProfilePreferences;
        // useCmpProfile false with multi-profile enabled selects defaultProfilePreferences;
        // multi-profile disabled keeps defaultUserPreferences.
        var sharedPreferences: SharedPreferences? = defaultUserPreferences
        if (ConsentUtils.useCmpProfile && multiProfile) {
            sharedPreferences = cmpProfilePreferences
        } else if (multiProfile) {
            sharedPreferences = defaultProfilePreferences
        }
        val statusMap = ConsentUtils.getConsentStatusMap(sharedPreferences!!, sharedPreferences)
        val liStatusMap = sharedPreferences!!.getString("OT_CMP_LI_STATUS_MAP", null)
        if (!statusMap.isNullOrEmpty()) {
            JSONObject(statusMap)
        }
        if (!liStatusMap.isNullOrEmpty()) {
            JSONObject(liStatusMap)
        }
        // Malformed stored JSON is logged and leaves ucpData null, so the method falls through to
        // the failure callback.
        val ucpString = sharedPreferences.getString("OT_CMP_UCP_DATA", null)
        if (!ucpString.isNullOrEmpty()) {
            try {
                ucpData = JSONObject(ucpString)
            } catch (e: JSONException) {
                ConsentUtils.z("Error parsing ucp data: ", e.message, "OTCMP")
            }
        }
        val callback = owner as OTCallback
        // An empty JSON object counts as no cache, since length() must be above zero.
        if (ucpData != null && ucpData.length() > 0) {
            OTLogger.b(
                4, "OTCMP",
                "UCP fetch failed but cached data available. Returning success with cached data."
            )
            callback.onSuccess(
                OTResponse(
                    "OTSuccess", 19, "UCP fetch failed. Using cached data from previous fetch.",
                    ucpData.toString()
                )
            )
            return
        }
        callback.onFailure(OTResponse("OTError", 18, "failed to fetch OT UCP data", ""))
    }

    /**
     * On an HTTP success, stores the body under OT_CMP_UCP_DATA, saves the consent and SDK map,
     * reinitializes the SDK's local state and reports code 1. Otherwise it reports the error body,
     * or "Unknown error", with code 18. An exception anywhere in the try, even one thrown from
     * onSuccess, ends in onFailure with code 18.
     */
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body
        val handler = source as NetworkRequestHandler
        val callback = owner as OTCallback
        try {
            if (NetworkRequestHandler.isResponseSuccessful(response)) {
                val otResponse = OTResponse("OTSuccess", 1, "UCP Data fetch successful", body)
                val store = com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2(handler.requestContext)
                val data = body
                val sdk = value as OTPublishersHeadlessSDK
                // done holds the showUi constructor argument and is only logged here.
                val hadPendingRequest = done
                // The null-safe calls skip saving when the store has no preferences; apply updates
                // the in-memory map at once and writes to disk in the background.
                store.preferences?.edit()?.putString("OT_CMP_UCP_DATA", data)?.apply()
                OTLogger.b(3, "OTCMP", "UCP data saved successfully, hadPendingRequest: $hadPendingRequest")
                store.saveConsentAndSdkMap(data, false, false)
                sdk.reInitiateLocalVariable()
                callback.onSuccess(otResponse)
                return
            }
            val message = response.errorBody?.string() ?: "Unknown error"
            OTLogger.g("OTCMP", "UCP Data fetch failed:  $message")
            callback.onFailure(OTResponse("OTError", 18, message, ""))
        } catch (e: Exception) {
            OTLogger.g("OTCMP", "Error while fetching UCP data:  " + e.message)
            callback.onFailure(OTResponse("OTError", 18, "failed to fetch OT UCP data", ""))
        }
    }

    /**
     * done serves as a pending flag: the first call after it is set posts one DispatchTask to the
     * AudioHandler and clears it, so later calls do nothing until done is set again.
     */
    fun postIfDirty() {
        if (!done) {
            return
        }
        val task = DispatchTask(this, 9)
        (owner as AudioHandler).post(task)
        done = false
    }

    override fun seekMap(seekMap: SeekMap) {
        (source as ExtractorOutput).seekMap(seekMap)
    }

    /**
     * done is set by track whenever a non-text track is requested, and only then is every wrapped
     * text output marked ended after the wrapped output ends its tracks.
     */
    override fun endTracks() {
        (source as ExtractorOutput).endTracks()
        if (done) {
            val outputs = owner as SparseArray<*>
            for (i in 0 until outputs.size()) {
                (outputs.valueAt(i) as WrappedTrackOutput).ended = true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun track(id: Int, type: Int): TrackOutput {
        val output = source as ExtractorOutput
        if (type != 3) {
            done = true
            return output.track(id, type)
        }
        val outputs = owner as SparseArray<WrappedTrackOutput>
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = WrappedTrackOutput(output.track(id, type), value as SubtitleParser.Factory)
        outputs.put(id, created)
        return created
    }

    /**
     * Returns the stored string, loading it from preferences on first access.
     */
    fun readValue(): String? {
        // The first call reads the key and caches the result, even a null for a missing key. Later
        // calls return the cached value without reading preferences again.
        if (!done) {
            done = true
            value = (owner as ConsentUtils).getPreferences().getString(source as String?, null)
        }
        return value as String?
    }

    /**
     * The cache updates at once. If writeValue runs before any readValue, the first read still
     * sees this string, because apply updates the in-memory preferences immediately.
     */
    fun writeValue(value: String?) {
        val editor = (owner as ConsentUtils).getPreferences().edit()
        editor.putString(source as String?, value)
        editor.apply()
        this.value = value
    }

    /**
     * Editor role for a PathDiskCache, with two written flags used by getDirtyFile.
     */
    constructor(owner: PathDiskCache?, source: PathCacheEntry?) {
        this.owner = owner
        this.source = source
        value = BooleanArray(2)
    }

    constructor(owner: ManagedConnection, source: CacheEntry) {
        this.owner = owner
        this.source = source
        // The written flags exist only for entries not yet readable, one per value slot of the
        // connection.
        this.value = if (source.readable) null else BooleanArray(owner.valueCount)
    }

    /**
     * value starts as an empty AtomicReference, and source as an unmarked AtomicMarkableReference
     * whose ParamsHolder size depends on loadRemoteValue.
     */
    constructor(q: CustomPrefsData?, loadRemoteValue: Boolean) {
        owner = q
        value = AtomicReference<Any?>(null)
        done = loadRemoteValue
        val initialMarkerValue = if (loadRemoteValue) 8192 else 1024
        this.source = AtomicMarkableReference(
            ParamsHolder(initialMarkerValue), false
        )
    }

    constructor(
        context: Context,
        ioExecutor: Looper,
        defaultExecutor: Looper,
        taskDispatcher: ReceiverListener?,
        cleanupExecutorFactory: HandlerFactory
    ) {
        // The NetworkReceiver gets this as its status, so its registered check reads done. owner
        // and the receiver use handlers on the two given loopers.
        this.source = context.applicationContext
        this.owner = cleanupExecutorFactory.createHandler(ioExecutor, null)
        this.value = NetworkReceiver(
            this,
            cleanupExecutorFactory.createHandler(defaultExecutor, null),
            taskDispatcher
        )
    }

    constructor(value: ContentSource?, source: RequestHandler?) {
        // owner is built with a reference back to this instance.
        this.owner = BoundCallback(this, 2)
        this.value = value
        this.source = source
    }

    constructor(apiServiceInitializer: NetworkRequestHandler?, sdk: OTPublishersHeadlessSDK?, showUi: Boolean, callback: OTCallback?) {
        this.source = apiServiceInitializer
        this.value = sdk
        // showUi is kept in done and later logged in onResponse as hadPendingRequest.
        this.done = showUi
        this.owner = callback
    }

    constructor(source: String?, value: String?, owner: String?, done: Boolean) {
        this.source = source
        this.value = value
        this.owner = owner
        this.done = done
    }

    constructor(owner: ConsentUtils?, source: String?) {
        this.owner = owner
        // Rejects a null or empty key, so readValue and writeValue always address a real
        // preference name.
        Preconditions.checkNotEmpty(source)
        this.source = source
    }

    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            // Kind 11 allocates two 16-float arrays, the 4x4 matrix layout used by
            // android.opengl.Matrix, plus a SmoothingState. Every other kind gets two empty lists
            // and done set to true.
            11 -> {
                source = FloatArray(16)
                value = FloatArray(16)
                owner = SmoothingState(0.toByte(), 1)
            }
            else -> {
                source = Any()
                value = ArrayList<Any?>()
                owner = ArrayList<Any?>()
                done = true
            }
        }
    }

    constructor(source: ExtractorOutput?, value: SubtitleParser.Factory?) {
        this.source = source
        this.value = value
        // Starts empty; track fills it with one wrapper per text track id.
        owner = SparseArray<WrappedTrackOutput>()
    }

    /**
     * Holds one reference count per table id, guarded by the lock in source, so ids passed later
     * must lie in 0 until tableCount.
     */
    constructor(tableCount: Int) {
        source = ReentrantLock()
        value = LongArray(tableCount)
        owner = BooleanArray(tableCount)
    }

    constructor(owner: FirebaseMessaging?, source: Subscriber?) {
        this.owner = owner
        this.source = source
    }

    constructor(context: Context?, p: SpatializerClient?, b1: Boolean?) {
        val manager: AudioManager? = if (context == null) null else AudioManagerCompat.getAudioManager(context)
        // A listener is installed only when an AudioManager is available and b1 is null or false.
        // Otherwise every field stays null or false.
        if (manager != null && (b1 == null || !b1)) {
            val spatializer = manager.spatializer
            source = spatializer
            done = spatializer.immersiveAudioLevel != 0
            val listener = SpatializerStateListener(p)
            owner = listener
            val looper = Looper.myLooper()
            // Handler needs a Looper on the calling thread; the check throws when there is none,
            // and spatializer callbacks then run on that looper.
            Assertions.checkNotNull(looper)
            val handler = Handler(looper!!)
            value = handler
            spatializer.addOnSpatializerStateChangedListener(ExecutorCompat.create(handler), listener)
        } else {
            source = null
            done = false
            value = null
            owner = null
        }
    }

    companion object {

        /**
         * Builds a rotation about the y axis whose cosine is m10/length and sine m8/length, in the
         * column-major layout of android.opengl.Matrix. Example: m8 = 1 and m10 = 0 give entries 0
         * and 10 of 0, entry 2 of 1 and entry 8 of -1.
         */
        @JvmStatic
        fun buildRotationMatrix(rollPitchMatrix: FloatArray, rotationMatrix: FloatArray) {
            // Fills rollPitchMatrix with a rotation built from rotationMatrix[8] and rotationMatrix[10].
            Matrix.setIdentityM(rollPitchMatrix, 0)
            val m10 = rotationMatrix[10]
            val m8 = rotationMatrix[8]
            val length = sqrt(m8 * m8 + m10 * m10)
            rollPitchMatrix[0] = rotationMatrix[10] / length
            val sine = rotationMatrix[8]
            rollPitchMatrix[2] = sine / length
            rollPitchMatrix[8] = -sine / length
            rollPitchMatrix[10] = rollPitchMatrix[0]
        }

    }

    /**
     * Increments each listed count and returns true if any went from 0 to 1, setting done as well.
     * Duplicates count twice: ids [3, 3] starting at 0 leave count 2 and return true once.
     */
    fun acquireTables(tableIds: IntArray): Boolean {
        (source as ReentrantLock).withLock {
            var needsSync = false
            for (tableId in tableIds) {
                val count = (value as LongArray)[tableId]
                (value as LongArray)[tableId] = count + 1
                if (count == 0L) {
                    needsSync = true
                    done = true
                }
            }
            return needsSync

        }
    }

    /**
     * Decrements each listed count and returns true if any fell from 1 to 0, also setting done.
     * Neither method clears done.
     */
    fun releaseTables(tableIds: IntArray): Boolean {
        (source as ReentrantLock).withLock {
            var needsSync = false
            for (tableId in tableIds) {
                val count = (value as LongArray)[tableId]
                (value as LongArray)[tableId] = count - 1
                if (count == 1L) {
                    needsSync = true
                    done = true
                }
            }
            return needsSync
        }
    }

}
