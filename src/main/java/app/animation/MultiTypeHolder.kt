/*
 * Holds one untyped payload whose meaning is fixed by an integer kind chosen at construction, and
 * serves several unrelated interfaces by casting that payload to the type its kind needs. The
 * constructors set up payloads such as a pool deque, a Bundle, ad request settings, a session host
 * or a Boolean Compose state. Calling a member meant for another kind fails with
 * ClassCastException, so callers must stick to the members that match the kind. Subclasses supply
 * the state, mapping and attachment operations declared abstract at the end.
 */
package app.animation

import adrequest.SettingsHolder
import ads.AdRequestHolder
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import callbacks.PlayerCallbackSource
import clock.TimeSource
import com.google.ads.mediation.admob.AdMobAdapter
import consent.ConsentDataSource
import defaults.DefaultsProvider
import frames.FrameEntry
import java.util.ArrayDeque
import java.util.Arrays
import loaders.Loader
import loaders.LoaderRegistry
import loaders.LoaderSource
import consent.sdk.ResourceFetcher
import consent.sdk.ResourceLoader
import mapping.CharMapping
import measurement.ClientStub
import measurement.EventLogger
import measurement.LocalStore
import measurement.SessionHost
import measurement.Utilities
import measurement.WorkerScheduler
import pool.PooledItem
import util.CacheUtil

/** Holder whose [payload] type depends on [kind]; each member below applies to one kind of payload. */
abstract class MultiTypeHolder : ConsentDataSource, ResourceLoader, ClientStub, PlayerCallbackSource {
    val kind: Int

    var payload: Any? = null

    constructor(playbackHead: Any?, checkbox: Int) {
        kind = checkbox
        this.payload = playbackHead
    }

    constructor(host: SessionHost) {
        kind = 8
        com.google.android.gms.common.internal.P_2.i(host)
        this.payload = host
    }

    /**
     * Kinds 2, 3 and 6 get a pool deque, an empty Bundle and a settings holder; every other kind
     * starts with a Compose state holding false.
     */
    constructor(classId: Int) {
        kind = classId
        when (classId) {
            2 -> {
                // Reads the table so its class is initialized first.
                @Suppress("UNUSED_VARIABLE")
                val chars = CacheUtil.CHAR_TABLE
                // The initial capacity of 20 matches the limit that recycle enforces.
                payload = ArrayDeque<PooledItem>(20)
            }

            3 -> {
                payload = Bundle()
            }

            6 -> {
                val settingsHolder = SettingsHolder()
                payload = settingsHolder
                // The settings start with one device id already added, which addNetworkExtras may
                // later remove.
                settingsHolder.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }

            else -> {
                payload = mutableStateOf(false)
            }
        }
    }

    override fun values(): List<*> = payload as List<*>

    override fun isConstant(): Boolean {
        val list = payload as List<*>
        // Constant when there are no frames or exactly one frame that is itself constant; a list
        // of two frames counts as not constant even if both are.
        return list.isEmpty() ||
            (list.size == 1 && (list[0] as FrameEntry).isConstant())
    }

    fun addNetworkExtras(arg: Bundle): MultiTypeHolder {
        val settingsHolder = payload as SettingsHolder
        // The extras are stored under the adapter's class name; the device id added in the
        // constructor is dropped only when the bundle's _emulatorLiveAds flag is true.
        settingsHolder.adapterExtras.putBundle(AdMobAdapter::class.java.name, arg)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java &&
            arg.getBoolean("_emulatorLiveAds")
        ) {
            settingsHolder.deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
        // Returns this cast to AdRequestHolder, so the call succeeds only on instances of that
        // subclass.
        return this as AdRequestHolder
    }

    fun defaultMapping(): CharMapping? = null

    /**
     * Throws NullPointerException when the payload is null.
     */
    fun requireParent(): MultiTypeHolder = (payload as MultiTypeHolder?)!!

    /** Keeps at most 20 items in the pool. */
    @Suppress("UNCHECKED_CAST")
    fun recycle(item: PooledItem) {
        val q = payload as ArrayDeque<PooledItem>
        // Once 20 items are pooled, further items are dropped rather than queued.
        if (q.size < 20) {
            q.offer(item)
        }
    }

    override fun build(registry: LoaderRegistry): Loader = ResourceFetcher(payload as LoaderSource, 2)

    fun store(): LocalStore {
        val store = (payload as SessionHost).store
        // Each session accessor hands the component to a SessionHost check before returning it.
        SessionHost.checkRegistered(store)
        return store
    }

    fun utilities(): Utilities {
        val utilities = (payload as SessionHost).utilities
        SessionHost.checkRegistered(utilities)
        return utilities
    }

    fun ensureSchedulerThread() {
        val scheduler = (payload as SessionHost).scheduler
        SessionHost.checkInitialized(scheduler)
        scheduler.ensureThread()
    }

    override fun toString(): String = when (kind) {
        10 -> {
            // Kind 10 prints values=[a, b] for a non-empty list and an empty string for an empty
            // one; other kinds use the inherited text.
            val payloadList = (payload as List<*>).toTypedArray()
            buildString {
                if (payloadList.isNotEmpty()) {
                    append("values=")
                    append(Arrays.toString(payloadList))
                }
            }
        }
        else -> super.toString()
    }

    override fun zza(): Context = (payload as SessionHost).context

    override fun zzb(): TimeSource = (payload as SessionHost).clock

    override fun zzd(): DefaultsProvider = (payload as SessionHost).defaults

    override fun zzj(): EventLogger {
        val logger = (payload as SessionHost).logger
        SessionHost.checkInitialized(logger)
        return logger
    }

    override fun zzl(): WorkerScheduler {
        val scheduler = (payload as SessionHost).scheduler
        SessionHost.checkInitialized(scheduler)
        return scheduler
    }

    abstract fun mappingFor(c: Char): CharMapping?

    abstract fun currentValue(): Any?

    abstract fun targetValue(): Any?

    abstract fun update(value: Any?)

    abstract fun attach(transition: TransitionState)

    abstract fun detach()
}
