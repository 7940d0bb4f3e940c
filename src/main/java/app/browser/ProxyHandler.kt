/*
 * Routes one object through many callback and provider interfaces: the integer kind, set by the
 * chosen constructor, records which role an instance plays, and target holds the one object that
 * role works on. Each override casts target to the type it needs, so an instance must only be
 * called through the interface that matches the target it was built with; a mismatch throws
 * ClassCastException. Roles include a single-event subtitle, WebView provider delegation, billing
 * result handling, install-referrer storage, settings parsing, download enqueuing and a
 * depth-sorted node set. The companion object builds default targets and static helpers for
 * Crashlytics settings requests.
 */
package app.browser

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.RemoteException
import android.support.v4.media.session.HeaderRequest
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import app.accessibility.ViewCallback
import app.animation.AnimationProvider
import app.animation.AnimationSpecs
import app.animation.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import app.animation.MenuWrapper
import androidx.compose.animation.core.FloatSpringSpec
import app.animation.SuspendWorker
import app.background.DispatchRunnable
import app.checks.Assertions
import app.config.ConfigStore
import app.sdk.AppContext
import kotlin.coroutines.Continuation
import app.fensatix.FensaTix
import app.crashlytics.AppSettings
import app.crashlytics.SettingsRequest
import app.drawable.CircularBitmapDrawable
import app.flows.ConfigFlow
import app.flows.RemoteConfigHelper
import app.fragments.FragmentTags
import app.gestures.AnimationResult
import app.gestures.AnimationRunner
import app.gestures.GestureAnimations
import app.gestures.ProgressCallback
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Path
import app.images.BitmapCallback
import app.inapp.InAppNode
import app.inapp.InAppResourceHandler
import app.layout.NetworkRequestHandler
import app.layout.NodeComparators
import app.layout.NodeSet
import app.logging.Logger
import androidx.media3.extractor.text.Subtitle
import app.misc.PushConfig
import app.reports.CrashController
import app.reports.ReportHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.scripts.ScriptKind
import app.scroll.ScrollTarget
import app.service.Product
import app.settings.AdBaseInterface
import carousel.StoryItemView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.util.AppLogger
import app.webkit.ProviderFactory
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.internal.play_billing.zze as zzc
import com.google.android.gms.internal.play_billing.zzca
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONObject

class ProxyHandler : AnimationProvider, AdBaseInterface, InstallReferrerStateListener, AnimationRunner, ActivityResultCallback<Any?>,
    ViewCallback, Subtitle, SuccessContinuation<Any?, Void?>, Shape, ProviderFactory, BitmapCallback {

    /**
     * Selects the role; only toString reads it after construction, and only kind 16 changes its
     * result.
     */
    val kind: Int
    /**
     * The object the current role works on; setProducts is the only method that replaces it after
     * construction.
     */
    var target: Any?

    constructor(kind: Int) : this(kind, defaultTarget(kind))

    /**
     * Every public constructor ends here, so kind and target are always assigned together.
     */
    private constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Together with getEventTimeCount and getEventTime this models a subtitle with one event at
     * time 0: a negative time returns index 0 (that event is still ahead), and any other time
     * returns -1 because no event follows.
     */
    override fun getNextEventTimeIndex(time: Long): Int { if (time < 0L) return 0; return -1 }

    /**
     * target must be a Path; the outline ignores size, direction and density and always wraps that
     * same path.
     */
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(target as Path)

    /**
     * The new index comes from the view argument but the page change goes to the pager held by the
     * target node; with currentItem 3 it moves to 2, and nothing moves while user input is
     * disabled. It reports true even when nothing changed.
     */
    override fun perform(view: View): Boolean {
        val previousItem = (view as ViewPager2).currentItem - 1
        with(target as InAppNode) {
            val vp2 = pager as ViewPager2
            if (vp2.isUserInputEnabled) vp2.setCurrentItem(previousItem, true)
        }
        return true
    }

    /**
     * Delegates to the wrapped provider factory and converts the returned handler into the
     * support-library interface type.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view),
        ) as WebViewProviderBoundaryInterface

    /**
     * Forwards the billing response code and extras to the activity's result receiver when it has
     * one, logs unusual outcomes, and always finishes the activity.
     */
    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zzc.zzf(data, "ProxyBillingActivityV2").responseCode
        val rc = activity.X
        if (rc != null) rc.send(responseCode, data?.extras)
        val resultCode = result.resultCode
        // 0xFFFFFFFF as Int is -1, so this logs whenever resultCode is not -1 or the billing
        // responseCode is nonzero; for example resultCode 0 with responseCode 0 still logs.
        if (resultCode != 0xFFFFFFFF.toInt() || responseCode != 0) {
            val sb = StringBuilder("External offer dialog finished with resultCode: ")
            sb.append(resultCode)
            sb.append(" and billing's responseCode: ")
            sb.append(responseCode)
            zzc.zzl("ProxyBillingActivityV2", sb.toString())
        }
        activity.finish()
    }

    override fun supportedFeatures(): Array<String> = (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun getEventTime(index: Int): Long { AppLogger.check(index == 0); return 0L }

    /**
     * target must be a ConfigStore; whatever awaitFirst returns, including a suspension marker, is
     * passed straight back to the caller.
     */
    override fun load(continuation: Continuation<Any?>): Any? {
        val store = target as ConfigStore
        val flow = ConfigFlow(store.updates, 3)
        return RemoteConfigHelper.awaitFirst(flow, continuation)
    }

    /**
     * target is the FloatSpringSpec array built by the float-float-vector constructor, one spec
     * per vector component; an index outside it throws.
     */
    override fun get(index: Int): FloatAnimationSpec = (target as Array<FloatSpringSpec>)[index]

    override fun getStatics(): StaticsBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics,
        ) as StaticsBoundaryInterface

    /**
     * Returns the whole target list for any time at or after 0, matching the single event at time
     * 0, and an empty list before it.
     */
    override fun getCues(time: Long): List<androidx.media3.common.text.Cue> {
        if (time >= 0L) return target as List<androidx.media3.common.text.Cue>
        return Collections.emptyList()
    }

    override fun animate(
        scrollTarget: ScrollTarget,
        startValue: Float,
        endValue: Float,
        callback: ProgressCallback,
        continuation: Continuation<Any?>,
    ): Any? {
        // The target MenuWrapper drives the animation from startValue toward endValue.
        val result = GestureAnimations.animate(
            scrollTarget, startValue, AnimationSpecs.create(0.0f, endValue, 28), target as MenuWrapper, callback, continuation
        )
        // A suspension marker must go back unchanged so the coroutine machinery can resume later;
        // only a finished result is cast.
        if (result === COROUTINE_SUSPENDED) return result
        return result as AnimationResult
    }

    override fun getEventTimeCount(): Int = 1

    override fun onMessage(message: String) {}

    /**
     * The target runnable's second element leads to the StoryItemView whose icon receives a
     * circular copy of the bitmap.
     */
    override fun onBitmapLoaded(bitmap: Bitmap) {
        val storyItem = ((target as DispatchRunnable).second as InAppResourceHandler).secondary as StoryItemView
        val res = storyItem.resources
        val drawable = CircularBitmapDrawable(res, bitmap)
        drawable.circular = true
        drawable.boundsDirty = true
        val shader = drawable.shader
        val paint = drawable.paint
        // Half the shorter side makes the corners a full circle; a 120 by 80 bitmap gets radius
        // 40.
        drawable.cornerRadius = Math.min(drawable.bitmapHeight, drawable.bitmapWidth) / 2
        paint.setShader(shader)
        drawable.invalidateSelf()
        storyItem.icon.scaleType = ImageView.ScaleType.CENTER_CROP
        storyItem.icon.setImageDrawable(drawable)
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Stores the install referrer in shared preferences and ends the connection to the referrer
     * client. It returns at once when FensaTix.isCrashed reports true for this instance, and any
     * Throwable is passed to FensaTix.recordCrash instead of propagating.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (FensaTix.isCrashed(this)) return
        val client = target as InstallReferrerClient
        try {
            // 0 is InstallReferrerResponse.OK and 2 is FEATURE_NOT_SUPPORTED; any other code
            // stores nothing but still ends the connection.
            if (responseCode == 0) {
                val details: ReferrerDetails = try {
                    client.getInstallReferrer()
                } catch (e: RemoteException) {
                    try { client.endConnection() } catch (ex: Exception) {}
                    // On a RemoteException the connection is ended and the updated flag is left
                    // unset.
                    return
                }
                val url = details.installReferrer
                // The match is case-sensitive, so a referrer containing "FB" is not stored; the
                // updated flag below is set whether or not it matched.
                if (url != null && (url.contains("fb", false) || url.contains("facebook", false))) {
                    val label = PushConfig.label
                    val sp = AppContext.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    sp.edit().putString("install_referrer", url).apply()
                }
                val sp2 = AppContext.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                sp2.edit().putBoolean("is_referrer_updated", true).apply()
            } else if (responseCode == 2) {
                val sp3 = AppContext.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                sp3.edit().putBoolean("is_referrer_updated", true).apply()
            }
            try { client.endConnection() } catch (e: Exception) {}
        } catch (e: Throwable) {
            FensaTix.recordCrash(this, e)
        }
    }

    /**
     * Checks that the node is attached before inserting it into the target NodeSet.
     */
    fun addNode(node: NetworkRequestHandler) {
        if (!node.isAttached()) Assertions.fail("DepthSortedSet.add called on an unattached node")
        (target as NodeSet).add(node)
    }

    /**
     * The request is sent to the system DownloadManager held as target, and the returned download
     * id is discarded.
     */
    fun enqueueDownload(url: String, title: String, description: String, fileName: String) {
        val uri = Uri.parse(url)
        // Network types 3 combines the mobile and Wi-Fi flags, and visibility 1 keeps the
        // notification after completion; the file lands in the public Movies directory as fileName
        // plus ".mp4".
        val dl = DownloadManager.Request(uri)
            .setMimeType("video/mp4")
            .setAllowedNetworkTypes(3)
            .setNotificationVisibility(1)
            .setTitle(title)
            .setDescription(title + "\n" + description)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, fileName + ".mp4")
        (target as DownloadManager).enqueue(dl)
    }

    /**
     * target is the settings URL, used only in log messages; the result is non-null only for a 2xx
     * status from 200 to 203 whose body parses as JSON.
     */
    fun parseSettingsResponse(response: SuspendWorker): JSONObject? {
        val statusCode = response.statusCode
        val sb = StringBuilder("Settings response code was: ")
        sb.append(statusCode)
        val msg = sb.toString()
        val logger = Logger.instance
        logger.debug(msg)
        val url = target as String
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            val body = response.body as String
            try {
                return JSONObject(body)
            } catch (e: Exception) {
                logger.warn("Failed to parse settings JSON from $url", e)
                logger.warn("Settings response $body", null)
                return null
            }
        }
        val failure = "Settings request failed; (status: $statusCode) from $url"
        // Level 6 is Log.ERROR; the failure is logged only at that level, and null is returned
        // either way.
        if (logger.isLoggable(6)) {
            Log.e("FirebaseCrashlytics", failure, null)
            return null
        }
        return null
    }

    /**
     * Same attachment check as addNode; returns whether the NodeSet held the node.
     */
    fun removeNode(node: NetworkRequestHandler): Boolean {
        if (!node.isAttached()) Assertions.fail("DepthSortedSet.remove called on an unattached node")
        return (target as NodeSet).remove(node)
    }

    /**
     * Rejects an empty list and mixed product types, then stores an immutable copy as target.
     * play_pass_subs products are left out of the type check, so [subs, play_pass_subs] passes
     * while [inapp, subs] throws.
     */
    fun setProducts(products: ArrayList<*>) {
        if (products.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
        val productTypes = HashSet<Any>()
        for (p in products) {
            val type = (p as Product).productType
            if ("play_pass_subs" != type) productTypes.add(type)
        }
        if (productTypes.size > 1) throw IllegalArgumentException("All products should be of the same product type.")
        target = com.google.common.collect.ImmutableList.copyOf(products)
    }

    /**
     * Runs once settings are available: null settings give an already-completed null task;
     * otherwise pending reports are sent and the data source value is submitted to the worker, and
     * the returned task completes when both have.
     */
    override fun then(o: Any?): Task<Void?> {
        val appSettings = o as AppSettings?
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        val handler = target as ReportHandler
        val tasks = arrayOfNulls<Task<*>>(2)
        val controller = handler.controller
        tasks[0] = CrashController.sendPending(controller)
        tasks[1] = controller.worker.submit(null, controller.dataSource.value)
        return Tasks.whenAll(*tasks)
    }

    companion object {
        /**
         * Default targets for the kind-only constructor: 16 gets a depth-ordered NodeSet, 24 an
         * empty thread-safe list, and any other kind the JAVASCRIPT script kind.
         */
        private fun defaultTarget(kind: Int): Any = when (kind) {
            16 -> NodeSet(NodeComparators.DEPTH)
            24 -> CopyOnWriteArrayList<Any>()
            else -> ScriptKind.JAVASCRIPT
        }

        /**
         * Kind 20 wraps platform collection-item accessibility info built from the given indices
         * and flags.
         */
        @JvmStatic
        fun createCollectionItem(
            i1: Int, i2: Int, i3: Int, i4: Int,
            boolean1: Boolean, boolean2: Boolean,
        ): ProxyHandler = ProxyHandler(
            kind = 20,
            target = AccessibilityNodeInfo.CollectionItemInfo.obtain(i1, i2, i3, i4, boolean1, boolean2),
        )

        /**
         * The client type, client version and Accept headers are always set; each optional header
         * is added only when its value is non-null.
         */
        @JvmStatic
        fun addCrashlyticsHeaders(request: HeaderRequest, data: SettingsRequest) {
            data.googleAppId?.let { request.setHeader("X-CRASHLYTICS-GOOGLE-APP-ID", it) }
            request.setHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            request.setHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.1")
            request.setHeader("Accept", "application/json")
            data.deviceModel?.let { request.setHeader("X-CRASHLYTICS-DEVICE-MODEL", it) }
            data.osBuildVersion?.let { request.setHeader("X-CRASHLYTICS-OS-BUILD-VERSION", it) }
            data.osDisplayVersion?.let { request.setHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", it) }
            data.installIdProvider.installIds.installationId?.let { request.setHeader("X-CRASHLYTICS-INSTALLATION-ID", it) }
        }

        /**
         * source is stored as its decimal string, and instance is added only when it is non-null
         * and non-empty.
         */
        @JvmStatic
        fun createAppInfoMap(data: SettingsRequest): HashMap<String, String> {
            val map = HashMap<String, String>()
            map["build_version"] = data.buildVersion
            map["display_version"] = data.displayVersion
            map["source"] = Integer.toString(data.source)
            data.instanceId?.takeIf { !TextUtils.isEmpty(it) }?.let { map["instance"] = it }
            return map
        }
    }

    /**
     * The flag is ignored; the target starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Only the node-set role prints its contents; every other kind uses the default object text.
     */
    override fun toString(): String {
        if (kind != 16) return super.toString()
        return (target as NodeSet).toString()
    }

    /**
     * Kind 28 uses the system DownloadManager that enqueueDownload expects.
     */
    constructor(context: Context) : this(28, context.getSystemService(DownloadManager::class.java))

    constructor(workDatabase: WorkDatabase) : this(23, workDatabase)

    /**
     * Kind 21 keeps the settings URL that parseSettingsResponse logs; a null url throws
     * IllegalArgumentException, and tags is ignored.
     */
    constructor(url: String?, tags: FragmentTags?) : this(21,
        requireNotNull(url) { "url must not be null." })

    /**
     * The third argument is ignored.
     */
    constructor(kind: Int, target: Any?, unused: Any?) : this(kind, target)

    /**
     * Kind 1 builds one spring spec per vector component, all sharing f and f2, for get(index) to
     * return.
     */
    constructor(f: Float, f2: Float, vector: AnimationVector) :
        this(1, Array(vector.size()) { FloatSpringSpec(f, f2, vector.get(it)) })

    /**
     * Same as the two-argument primary form with the arguments swapped.
     */
    constructor(o: Any?, kind: Int) : this(kind, o)
}

/**
 * The activity's external-offer result receiver. ProxyBillingActivityV2 keeps it private (its last
 * ResultReceiver field), so it is read through reflection.
 */
private val ProxyBillingActivityV2.X: android.os.ResultReceiver?
    get() = ProxyBillingActivityV2::class.java.getDeclaredField("zzd").apply { isAccessible = true }.get(this) as android.os.ResultReceiver?
