/*
 * Bundles many unrelated callbacks and helpers into one class whose two untyped slots, primary and
 * secondary, are filled by whichever constructor built the instance. Each method casts those slots
 * to the types its constructor stored, so calling a method on an instance built by a different
 * constructor fails with a ClassCastException or a NullPointerException. The areas covered are
 * live-update notification rendering, billing reconnection callbacks, sign-in task completion,
 * locked access to a work token store, transport backend lookup, settings caching and a
 * per-service map of pending task tags. Loading the companion object wires HashBuilder's node
 * processor to processNode before any hashing runs.
 */
package app.dispatch2

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Browser
import android.text.TextUtils
import android.util.Log

import androidx.cardview.widget.CardView

import anchors.HorizontalAnchor

import com.google.firebase.auth.FirebaseAuthInvalidUserException as InvalidUserException
import authflow.SignInOperation

import authtasks.AuthListener

import background.ExecutorSet

import billing.BillingConnection
import com.android.billingclient.api.BillingResult
import billing.BillingResults
import billing.ReconnectionListener

import androidx.browser.customtabs.CustomTabsIntent.Builder as TabIntentBuilder

import bundles.BundleResultHandler

import cache.CachedFile

import callables.KindCallable

import callbacks.ResultCallback

import channelflags.ChannelFlags

import channels.ChannelFactory

import channelsetup.ChannelDefaults

import java.util.HashMap as HashedMap
import java.util.ArrayList as ItemList
import java.util.HashMap as SmallMap

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzadv
import com.google.android.gms.internal.play_billing.zze as zzc
import com.google.android.gms.internal.play_billing.zzp
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import com.renvevik.data.model.AppSubscriptionRequest
import com.renvevik.data.remote.api.PurchaseApi
import com.renvevik.util.Utils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.pushwoosh.liveupdates.LiveUpdateProgressStyleProvider
import com.taboola.android.tblweb.TBLWebUnit
import com.taboola.android.tblweb.TBLWebViewManager

import common.ContextDriver
import androidx.work.impl.model.WorkGenerationalId as WorkId

import config.ConfigMapper
import config.ConfigSource

import enums.EnumOrdinals

import payloads.EventPayload
import events.SplitStrategy

import androidx.media3.extractor.Extractor

import persistence.FileStore

import hashing.HashBuilder

import helpers.CrashHelpers
import helpers.Strings

import iid.FallbackTrimmer
import iid.PackageResolver

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import layoutjson.ArrayNode
import layoutjson.ContainerNode
import layoutjson.NumberNode
import layoutjson.ObjectNode
import layoutjson.StringNode

import listeners.EventListener

import liveactions.LiveAction
import liveactions.PayloadBundle

import liveupdates.LiveUpdate
import liveupdates.DefaultProgressStyleProvider
import liveupdates.LiveUpdateIntents
import liveupdates.WhenMappings

import liveutil.JsonUtils
import logging.Logger2

import retrofit2.Call
import retrofit2.Callback as ApiCallback
import retrofit2.Response
import network.raw

import nodes.BranchNode
import nodes.ChildName
import nodes.HashingVisitor
import nodes.TreeNode
import nodes.ValueNode

import org.json.JSONException
import org.json.JSONObject

import platform.SdkChecks

import pushsdk.PushContext

import registry.Registrar
import registry.RegistryEntry

import requests.PendingRequest
import requests.RequestProcessor

import scheduling.StubDriver


import splitinstall.SplitInstallRequestBuilder

import settings.SettingsController
import settings.SettingsRequest

import stacktrace.TrimmingStrategy

import storyevents.StoryEvent

import styles.ProgressStyles

import support.ContextBridge

import taboolalog.TaboolaLog

import tasks.ArgsRunnable
import tasks.KindRunnable
import tasks.SettingsParser

import androidx.work.impl.StartStopToken

import androidx.work.impl.StartStopTokens as TokenStore

/**
 * kind is fixed at construction. Of the methods, only onComplete (2 against everything else) and
 * toString (22) branch on it; the others rely on what the slots hold. Several constructors also
 * switch on the kind they are given to decide how to fill the slots.
 */
class SharedDispatcher(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : OnCompleteListener<Any?>,
    ReconnectionListener,
    BundleResultHandler,
    SuccessContinuation<Any?, Void>,
    TrimmingStrategy,
    ApiCallback<String>, SecondaryHolder {

    companion object {
        /**
         * Runs once when the companion is loaded, so HashBuilder can recurse into branch children
         * without depending on this class directly.
         */
        init {
            // Children of a branch are hashed through processNode as well.
            HashBuilder.nodeProcessor = { node, builder -> processNode(node, builder) }
        }

        @JvmField
        var instance: SharedDispatcher? = null

        /**
         * Builds a notification action for one live-update button, or returns null when the action
         * has no title so that render can skip it.
         */
        @JvmStatic
        fun createNotificationAction(
            context: Context,
            action: LiveAction,
            requestCode: Int,
            identifier: String
        ): Notification.Action? {
            // A Notification.Action needs a title, so an untitled action is dropped here before
            // any intent or PendingIntent is created.
            if (action.title == null) {
                Logger2.warn("LiveUpdateNotificationRenderer", "action has no title, skipping")
                return null
            }
            // The identifier, "activityId#index" from render, makes otherwise identical intents
            // distinct when PendingIntents are matched, so two buttons with the same action and
            // data don't share one PendingIntent.
            val intent = Intent().setIdentifier(identifier)
            val intentAction = action.intentAction
            val empty = TextUtils.isEmpty(intentAction)
            val type = action.type
            val url = action.url
            // An explicit intent action always wins. ACTION_VIEW is used only when no action is
            // given, a URL exists and the type is 1. For example, type 1 with url "x" and no
            // action gives ACTION_VIEW with data "x", while type 2 with the same fields gives no
            // action but still gets the data.
            if (!empty) {
                intent.setAction(intentAction)
            } else if (!TextUtils.isEmpty(url) && type == 1) {
                intent.setAction(Intent.ACTION_VIEW)
            }
            // The URL becomes the intent data whenever it is non-empty, whichever branch chose the
            // action above.
            if (!TextUtils.isEmpty(url)) {
                intent.setData(Uri.parse(url))
            }
            val targetClass = action.targetClass
            if (targetClass != null) {
                intent.setClass(context, targetClass)
            }
            val extras = action.extras
            // Every extra is copied as a string through optString, so numbers and booleans in the
            // JSON arrive as their text form.
            if (extras != null) {
                val keys = extras.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    intent.putExtra(key, extras.optString(key))
                }
            }
            // The action type's ordinal is mapped through WhenMappings.actionTypes: 1 gives an
            // activity, 2 gives a broadcast, and any other mapped value gives a service
            // PendingIntent.
            val pendingIntent = when (WhenMappings.actionTypes[EnumOrdinals.ordinalOf(type)]) {
                // Every branch uses FLAG_IMMUTABLE with FLAG_UPDATE_CURRENT, so re-rendering the
                // same request code replaces the extras of an existing PendingIntent rather than
                // creating a new one.
                1 -> PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                2 -> PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                else -> PendingIntent.getService(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Icon 0 builds the action with no icon resource. Only the title and the PendingIntent
            // carry meaning here.
            return Notification.Action.Builder(0, action.title, pendingIntent).build()
        }

        @JvmStatic
        fun linkTo(target: SharedDispatcher, anchor: HorizontalAnchor, margin: Float, mask: Int) {
            // bit 2 of the mask means the margin was not supplied
            var effectiveMargin = margin
            // With bit value 2 set in the mask, any margin passed in is ignored and 0 is used.
            if ((mask and 2) != 0) {
                effectiveMargin = 0f
            }
            val goneMargin = 0f
            // Index 0 maps to "top" and index 1 to "bottom". Any other index logs an error and
            // keeps "top". The constructor taking an index and an ObjectNode applies the same
            // mapping.
            val anchorIndex = anchor.index
            var anchorName = "top"
            if (anchorIndex != 0) {
                if (anchorIndex != 1) {
                    Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                } else {
                    anchorName = "bottom"
                }
            }
            // The array is built in a fixed order: target id, anchor side, margin, gone margin.
            // For example, anchor id 5, index 1, margin 8 and mask 0 give ["5", "bottom", 8.0,
            // 0.0].
            val array: ContainerNode = ArrayNode(CharArray(0))
            array.add(StringNode.of(anchor.id.toString()))
            array.add(StringNode.of(anchorName))
            array.add(NumberNode(effectiveMargin))
            // The gone margin is always 0 here.
            array.add(NumberNode(goneMargin))
            (target.primary as ObjectNode).put(target.secondary as String, array)
        }

        /**
         * Appends one node to the builder's running hash. A leaf is written directly and may close
         * the current range, while a branch hands each child to HashingVisitor, which calls back
         * into this method through HashBuilder.nodeProcessor.
         */
        @JvmStatic
        fun processNode(node: TreeNode, builder: HashBuilder) {
            if (node.isLeaf()) {
                val leaf: TreeNode = node as ValueNode
                // ensureRange opens a range if none is active, so the leaf always has a range to
                // join.
                builder.ensureRange()
                // The leaf's path is recorded before the append, so the last-leaf path stays
                // accurate when endRange closes the range just below.
                builder.lastLeafPath = builder.currentPath
                (builder.currentHash as StringBuilder).append(leaf.hashRepresentation(2))
                builder.needsComma = true
                val strategy = builder.splitStrategy as SplitStrategy
                // A range closes only once its text exceeds the strategy's maxSize and the current
                // path is empty or does not end in the PRIORITY key. A range is therefore never
                // split right after a priority leaf, even when it has grown past maxSize.
                if ((builder.currentHash as StringBuilder).length > strategy.maxSize &&
                    (builder.trimPath(builder.currentPath).isEmpty() ||
                        builder.trimPath(builder.currentPath).lastKey() != ChildName.PRIORITY)
                ) {
                    builder.endRange()
                }
                return
            }
            // An empty node is rejected outright, and a non-leaf that is not a BranchNode has no
            // children to visit.
            if (node.isEmpty()) {
                throw IllegalArgumentException("Can't calculate hash on empty node!")
            }
            if (node !is BranchNode) {
                throw IllegalStateException("Expected children node, but got: $node")
            }
            // The true argument is passed through to forEachChild with the visitor that feeds each
            // child back into this method.
            node.forEachChild(HashingVisitor(builder), true)
        }

        /**
         * A null or empty tag is rejected, and so is any tag longer than 100 characters. A tag of
         * exactly 100 characters passes.
         */
        @JvmStatic
        fun validateTag(tag: String?) {
            if (TextUtils.isEmpty(tag)) {
                throw IllegalArgumentException("Must provide a valid tag.")
            }
            if (100 < tag!!.length) {
                throw IllegalArgumentException("Tag is larger than max permissible tag length (100)")
            }
        }
    }

    override fun secondaryValue(): Any? = secondary

    /**
     * Forwards the bundle result to the stored processor together with the pending request this
     * instance was built with.
     */
    override fun onBundleResult(bundle: Bundle?, callback: ResultCallback) {
        (primary as RequestProcessor).handleResult(secondary as PendingRequest, bundle, callback)
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // This branch opens the identity provider's sign-in URL, which the completed task
            // delivers as a Uri, in a custom tab when possible and in a browser otherwise.
            2 -> {
                val genericIdpActivity = primary as GenericIdpActivity
                val launchBrowserIntent = Intent(Intent.ACTION_VIEW)

                // The check is only whether anything can handle a plain ACTION_VIEW. If nothing
                // can, the URL is not opened at all and the else branch below runs.
                val resolvedActivity: ResolveInfo? =
                    genericIdpActivity.packageManager.resolveActivity(launchBrowserIntent, 0)
                val appPackageName = secondary as String
                if (resolvedActivity != null) {
                    val tabsServiceList: List<ResolveInfo>? =
                        genericIdpActivity.packageManager.queryIntentServices(
                            Intent("android.support.customtabs.action.CustomTabsService"),
                            0
                        )
                    // A custom tab is used only when at least one installed service answers the
                    // custom tabs service action. A null or empty list falls back to a plain
                    // browser intent.
                    if (tabsServiceList != null && !tabsServiceList.isEmpty()) {
                        val launchTabIntent = TabIntentBuilder().build()
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                        launchTabIntent.launchUrl(genericIdpActivity, task.result as Uri)

                    } else {
                        launchBrowserIntent.setData(task.result as Uri)
                        // EXTRA_APPLICATION_ID carries the app's package name, so browsers that
                        // honour it reuse the same tab for this app.
                        launchBrowserIntent.putExtra(
                            Browser.EXTRA_APPLICATION_ID,
                            appPackageName
                        )
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                        // NO_HISTORY keeps the browser page out of the back stack, and NEW_TASK
                        // starts it in its own task.
                        launchBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        launchBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        genericIdpActivity.startActivity(launchBrowserIntent)
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: ".plus(Intent.ACTION_VIEW))
                    zzadv.zzb(genericIdpActivity, appPackageName)
                }
            }
            else -> {
                // This callback acts only when the task failed with an invalid-user exception.
                // Success and every other failure return without doing anything.
                if (task.isSuccessful || task.exception !is InvalidUserException) {
                    return
                }
                val firebaseAuth: FirebaseAuth = primary as FirebaseAuth
                val email: String = secondary as String
                Preconditions.checkNotEmpty(email)
                Preconditions.checkNotEmpty("password")
                // Starts a sign-in operation for the stored email and attaches a listener built
                // with the same auth instance and email to its result.
                SignInOperation(firebaseAuth, email).execute(
                    firebaseAuth,
                    firebaseAuth.i,
                    firebaseAuth.m
                ).addOnCompleteListener(AuthListener(24, firebaseAuth, email))
            }
        }
    }

    /**
     * Posts or updates one ongoing live-update notification from the update's fields. It stops
     * early when there is no application context or no NotificationManager, and wraps the optional
     * parts (progress style, icon, actions, intents) so that a failure in any of them only drops
     * that part.
     */
    fun render(update: LiveUpdate, bundle: Bundle?) {
        val activityId = update.activityId
        Logger2.debug(
            "LiveUpdateNotificationRenderer",
            "render(activityId=$activityId, op=${Strings.operationName(update.operation)})"
        )
        val context = PushContext.appContext()
        if (context == null) {
            Logger2.error("LiveUpdateNotificationRenderer", "context is null, dropping render for $activityId")
            return
        }

        val pushContext = PushContext.instance
        val wrapperManager = pushContext.systemServices
        val manager = wrapperManager?.notificationManager()
        if (manager == null) {
            Logger2.error("LiveUpdateNotificationRenderer", "NotificationManager unavailable")
            return
        }
        // The channel is created and configured only if it does not exist yet, so later renders
        // reuse it unchanged.
        if (ChannelFactory.existingChannel(manager) == null) {
            val channel: NotificationChannel = ChannelFactory.createChannel().also {
                ChannelFactory.configure(it); ChannelDefaults.apply(it); ChannelFlags.apply(it)
            }
            manager.createNotificationChannel(channel)
        }

        // A result of -1 means no small icon was resolved, so the application's own icon is used
        // instead.
        val smallIconResource = JsonUtils.resolveSmallIcon(null)
        val resolvedIcon = if (smallIconResource != -1) smallIconResource else context.applicationInfo.icon
        val builder = ChannelFactory.newBuilder(context)
            .setSmallIcon(resolvedIcon)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
        // The "android.requestPromotedOngoing" extra is added as a raw bundle entry next to
        // setOngoing(true) and setOnlyAlertOnce(true), so repeated updates stay silent.
        val compatExtras = Bundle()
        compatExtras.putBoolean("android.requestPromotedOngoing", true)
        builder.addExtras(compatExtras)

        update.title?.let { builder.setContentTitle(it) }
        update.text?.let { builder.setContentText(it) }
        update.timestamp?.let { builder.setWhen(it) }
        builder.setUsesChronometer(update.usesChronometer)
        builder.setChronometerCountDown(update.chronometerCountDown)
        builder.setShowWhen(update.showWhen)

        if (update.hasProgress) {
            // Progress styles come from three sources in turn: the provider given to the
            // constructor, the default provider it paired with it, and ProgressStyles.fallback().
            // A throw from either provider moves on to the next source.
            val providedStyle = try {
                (primary as LiveUpdateProgressStyleProvider).createStyle(update)
            } catch (t: Throwable) {
                Logger2.errorWithCause("LiveUpdateNotificationRenderer", "style provider threw, falling back to default", t)
                try {
                    (secondary as DefaultProgressStyleProvider).createStyle(update)
                } catch (t2: Throwable) {
                    Logger2.errorWithCause("LiveUpdateNotificationRenderer", "default style provider also threw, rendering without progress style", t2)
                    ProgressStyles.fallback()
                }
            }
            builder.setStyle(providedStyle)
        }
        update.iconUrl?.let { valueInfo ->
            val maxLargeIconHeightPx = ((pushContext.contextHolder.reference as WeakReference<*>).get() as Context?)
                ?.resources?.getDimension(android.R.dimen.notification_large_icon_height)?.toInt() ?: -1
            val bitmap = JsonUtils.loadBitmap(maxLargeIconHeightPx, valueInfo)
            if (null != bitmap) {
                builder.setLargeIcon(bitmap)
            } else {
                Logger2.warn("LiveUpdateNotificationRenderer", "icon load failed for $activityId, rendering without")
            }
        }

        // A failure while building one action is logged and skipped, so the remaining buttons are
        // still added.
        for (index in update.actions.indices) {
            try {
                // Request codes are derived from the activity id and the button position. For
                // example, activityId "a" has hashCode 97, so button 0 gets 31 * 97 + 0 = 3007 and
                // button 1 gets 3008.
                val pendingIntentId = 31 * activityId.hashCode() + index
                val identifier = "$activityId#$index"
                createNotificationAction(
                    context,
                    update.actions[index] as LiveAction,
                    pendingIntentId,
                    identifier
                )?.let { builder.addAction(it) }
            } catch (t: Throwable) {
                Logger2.warn("LiveUpdateNotificationRenderer", "action build failed, skipping: ${t.message}")
            }
        }

        try {
            val bundleStrategy = PayloadBundle(bundle)
            // A failure to build the content intent only drops the tap action. The delete intent
            // is still attempted afterwards.
            val contentIntent = try {
                val pushIntent = LiveUpdateIntents.factory().getNotificationIntent(bundleStrategy)
                // The request code is the activity id's hashCode, and FLAG_CANCEL_CURRENT replaces
                // any earlier content intent for the same activity.
                PendingIntent.getActivity(
                    context,
                    activityId.hashCode(),
                    pushIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            } catch (t: Throwable) {
                Logger2.warn("LiveUpdateIntents", "content intent build failed for $activityId: ${t.message}")
                null
            }
            if (null != contentIntent) {
                builder.setContentIntent(contentIntent)
            }
            val deleteIntent = LiveUpdateIntents.deleteIntent(context, bundleStrategy, activityId)
            if (null != deleteIntent) {
                builder.setDeleteIntent(deleteIntent)
            }
        } catch (t: Throwable) {
            Logger2.warn("LiveUpdateNotificationRenderer", "intent setup failed for $activityId, rendering without intents")
        }

        try {
            // Tag activityId plus id activityId.hashCode() means a later render for the same
            // activity replaces the existing notification instead of adding another one.
            manager.notify(activityId, activityId.hashCode(), builder.build())
        } catch (t: Throwable) {
            Logger2.errorWithCause("LiveUpdateNotificationRenderer", "notify failed for $activityId", t)
        }
    }

    /**
     * Passes the reconnection result to the stored completer, then notifies the connection's state
     * listener on the main thread.
     */
    override fun onReconnectionFinished(result: BillingResult) {
        zzc.zzk("BillingClient", "Reconnection finished with result: ".plus(result.responseCode.toString()))
        // A throw from the completer is logged and swallowed, so the listener below is still
        // notified.
        try {
            (primary as zzp).zzb(result)
        } catch (e: Throwable) {
            zzc.zzm("BillingClient", "Exception setting completer.", e)
        }
        val baseServiceConnection = secondary as BillingConnection
        if (baseServiceConnection.stateListener != null) {
            val runnable = ArgsRunnable(15, this, result, false)
            // On the main thread the runnable runs at once; from any other thread it is posted to
            // the connection's UI handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                baseServiceConnection.uiHandler.post(runnable)
            }
        }
    }

    /**
     * Calls the subscription endpoint on the stage API (secondary) when stage mode is on, and on
     * the primary API otherwise. Both paths wrap the outcome the same way.
     */
    suspend fun appSubscription(
        appSubscriptionRequest: AppSubscriptionRequest
    ): Result<Any?> = if (Utils.isStageMode()) {
        try {
            val result = (secondary as PurchaseApi).appSubscription(appSubscriptionRequest) as Response<String>

            // A 2xx response becomes a success holding the body, which may be null. A non-2xx
            // response or any thrown exception becomes a failure holding a generic
            // Exception("error").
            if (result.raw.isSuccessful) {
                Log.d("l8.a", "appSubscription() new: Success $result")
                Result.success(result.body())

            } else {
                Log.e("l8.a", "appSubscription() new: An error occurred -> $result")
                Result.failure(Exception("error"))
            }
        } catch (e: Exception) {
            Result.failure(Exception("error"))
        }
    } else {
        try {
            val result = (primary as PurchaseApi).appSubscription(appSubscriptionRequest) as Response<String>

            if (result.raw.isSuccessful) {
                Log.d("l8.a", "appSubscription() new: Success $result")
                Result.success(result.body())

            } else {
                Log.e("l8.a", "appSubscription() new: An error occurred -> $result")
                Result.failure(Exception("error"))
            }
        } catch (e: Exception) {
            Result.failure(Exception("error"))
        }
    }

    /**
     * Every token-store call here and in remove, removeAll and tokenFor locks the same object in
     * secondary, so these calls never run concurrently on one instance.
     */
    fun contains(id: WorkId): Boolean {
        var containsKey: Boolean
        synchronized (secondary!!) {
            containsKey = (primary as TokenStore).contains(id)
        }
        return containsKey
    }

    /**
     * Detects the host development platform for crash reporting and stores its name in primary and
     * any version string in secondary.
     */
    constructor(bridge: ContextBridge) : this(5, null, null) {
        val resourceId: Int = CrashHelpers.getResourceId(
            bridge.context as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        val context = bridge.context as Context
        // A non-zero resource id means the version string resource exists. Its value becomes
        // secondary and the platform name becomes primary.
        if (resourceId != 0) {
            primary = "Unity"
            val string = context.resources.getString(resourceId).also { this.secondary = it }
            val concat = "Unity Editor version is: ".plus(string)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v(
                    "FirebaseCrashlytics",
                    concat,
                    null
                )
            }
        } else if (context.assets == null) {
            primary = null
            secondary = null
        } else
            try {
                // Only whether the asset opens matters. It is closed at once, and failing to open
                // it (IOException) leaves both slots null.
                context.assets.open("flutter_assets/NOTICES.Z")?.close()
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v(
                        "FirebaseCrashlytics",
                        "Development platform is: Flutter",
                        null
                    )
                }
            } catch (e: IOException) {
                primary = null
                secondary = null
            }
    }

    /**
     * Kind 4 keeps the mapped configuration in primary and the id array in secondary.
     */
    constructor(source: ConfigSource, ids: IntArray) : this(4, ConfigMapper.map(source), ids)

    /**
     * Creates an empty marker file named by primary inside the file store's directory. If the file
     * already exists, createNewFile returns false and nothing changes.
     */
    fun createMarker() {
        val markerName = primary as String
        try {
            val fileStore = secondary as FileStore
            File(fileStore.directory as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".plus(markerName), e)
        }
    }

    /**
     * Looks up a backend factory by name. The name-to-class map is built from the discovery
     * service's metadata on the first call and kept in secondary.
     */
    fun getFactory(name: String): CctBackendFactory? {
        // The map is built only while secondary is null. Failure paths store an empty map, so
        // later calls do not query PackageManager again.
        if (secondary == null) {
            val context = primary as Context
            val metadata: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(
                    "BackendRegistry",
                    "Application info not found."
                )
                null
            }
            // A missing PackageManager, missing service info or unknown component all end here
            // with an empty map, so every later lookup returns null.
            if (metadata == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                secondary = Collections.EMPTY_MAP
            } else {
                val hashMap = HashMap<String?, String?>()
                for (next in metadata.keySet()) {
                    val value = metadata.get(next)
                    if (value is String) {
                        // Only string values under keys starting with "backend:" are used.
                        // substring(8) removes that 8-character prefix. For example, key
                        // "backend:p.F" with value "a, b" maps both "a" and "b" to "p.F".
                        if (next.startsWith("backend:")) {
                            for (split in value.split(",")) {
                                val trim: String = split.trim()
                                // Blank names left by stray commas, such as in "a,,b", are
                                // dropped.
                                if (trim.isNotEmpty()) {
                                    hashMap[trim] = next.substring(8)
                                }
                            }
                        }
                    }
                }
                secondary = hashMap
            }
        }
        // An unknown name returns null before any reflection is attempted.
        val className = (secondary as Map<String, String?>?)!![name] ?: return null
        return try {
            // The class must extend CctBackendFactory and have a no-argument constructor. Every
            // reflection failure is logged and turned into null.
            Class.forName(className).asSubclass(
                CctBackendFactory::class.java
            ).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w(
                "BackendRegistry",
                "Class $className is not found.",
                e
            )
            null
        } catch (e: IllegalAccessException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate $className.",
                e
            )
            null
        } catch (e: InstantiationException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate $className.",
                e
            )
            null
        } catch (e: NoSuchMethodException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate ".plus(className),
                e
            )
            null
        } catch (e: InvocationTargetException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate ".plus(className),
                e
            )
            null
        }
    }

    /**
     * Creates an extractor through a constructor supplied by primary, or returns null once the
     * class is known to be absent.
     */
    fun getExtractor(vararg args: Any?): Extractor? {
        // The AtomicBoolean in secondary is both the lock and a flag meaning the class is missing.
        // The constructor lookup runs under the lock, so concurrent callers don't each hit the
        // missing-class error.
        val constructor: Constructor<*>? = synchronized(secondary as AtomicBoolean) {
            if ((secondary as AtomicBoolean).get()) {
                null
            } else {
                try {
                    (primary as ConstructorSupplier).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e2: Exception) {
                    throw RuntimeException("Error instantiating extension", e2)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // The arguments are passed straight to the constructor, and any failure while creating
            // the instance is rethrown as IllegalStateException.
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * On a network failure an empty JSONObject is still delivered, so the receiver always gets a
     * JSON value.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        OTLogger.g("NetworkRequestHandler", "IAB Vendor Disclosure API Failed :  " + t.message)
        val emptyJson = JSONObject()
        val bridge = secondary as ContextBridge
        bridge.deliver(emptyJson)
    }

    /**
     * Stack traces of 1024 frames or fewer are returned unchanged.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = primary as Array<TrimmingStrategy>
        var trimmed = elements
        // Strategies are tried in array order, stopping as soon as the result has at most 1024
        // frames.
        for (i in strategies.indices) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        // If every strategy leaves more than 1024 frames, the fallback trimmer gets the last
        // result.
        if (trimmed.size > 1024) {
            return (secondary as FallbackTrimmer).trim(trimmed)
        }
        return trimmed
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val bridge = secondary as ContextBridge
        val responseJson = JSONObject()
        // primary is a one-element array that the caller shares. Slot 0 first holds an empty
        // object and then the parsed response, so the caller can read the last value after the
        // callback.
        val holder = primary as Array<JSONObject?>
        holder[0] = responseJson
        val responseBody = response.body()
        OTLogger.b(4, "NetworkRequestHandler", "IAB Vendor Disclosure API Success : $responseBody")
        if (responseBody != null) {
            try {
                // A body that is not valid JSON is logged, and a fresh empty object is delivered
                // instead of the parsed one.
                holder[0] = JSONObject(responseBody as String)
                bridge.deliver(holder[0])
                return
            } catch (e: JSONException) {
                OTLogger.g("NetworkRequestHandler", "Error while fetching IAB Vendor Disclosure details:  " + e.message)
                bridge.deliver(JSONObject())
                return
            }
        }
    }

    fun remove(id: WorkId): StartStopToken? {
        var token: StartStopToken?
        synchronized (secondary!!) {
            token = (primary as TokenStore).remove(id)
        }
        return token
    }

    /**
     * Removes every token for the work spec id under the same lock used by contains.
     */
    fun removeAll(workSpecId: String): List<*> {
        var list: List<*>
        synchronized (secondary!!) {
            list = (primary as TokenStore).remove(workSpecId)
        }
        return list
    }

    /**
     * Builds a named event with null data and sends it through the stored web unit when one is
     * present. Any throw is logged.
     */
    fun sendStoryEvent(eventName: String) {
        try {
            var abTestEvent: StoryEvent = StoryEvent()
            abTestEvent.name = eventName
            abTestEvent.data = null

            if ((primary as TBLWebUnit?) == null) {
                TaboolaLog.debug("a", "Unable to send ABTestEvents, because tblWebUnit is null")

            } else {
                (primary as TBLWebUnit?)?.sendABTestEvents(abTestEvent)
            }

            TaboolaLog.debug("a", "$eventName event was sent (Story steps and A/B tests)")
        } catch (t: Throwable) {
            TaboolaLog.error("a", "sendStoryEvent, Failed to create event data or sending data, message - ${t.localizedMessage}")
        }
    }

    /**
     * Stores the shadow padding and then applies the total padding. For example, shadow left 4
     * with content-padding left 10 gives a padding left of 14.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardViewImpl = secondary as CardView

        // d is the CardView's own Rect object read through reflection, so set() updates its shadow
        // bounds in place.
        cardViewImpl.d.set(left, top, right, bottom)
        val rect: Rect = cardViewImpl.c
        // The padding goes through FrameLayout's setPadding, because CardView's own setPadding
        // does not apply it.
        cardViewSuperSetPadding(cardViewImpl, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom)
    }

    /**
     * Sends {"event":"visible","index":"<index>"} with the index as a string under the
     * "storiesEvent" name. A null web view manager sends nothing.
     */
    fun sendStoriesVisibleEvent(index: Int) {
        val json = JSONObject()
        try {
            json.put("event", "visible")
            json.put("index", index.toString())
            val webViewManager = secondary as TBLWebViewManager?
            if (webViewManager != null) {
                webViewManager.emitTaboolaBridgeEvent("storiesEvent", json.toString())
                TaboolaLog.debug("a", "storiesVisibleEvent was sent with index $index")
            }
        } catch (e: Throwable) {
            TaboolaLog.error("a", "storiesVisibleEvent : ${e.localizedMessage}")
        }
    }

    /**
     * The stories carousel's last item became visible: sent to the web view's bridge like
     * [sendStoriesVisibleEvent], with the event name "lastItemVisible".
     */
    fun sendLastItemVisibleEvent(index: Int) {
        val json = JSONObject()
        try {
            json.put("event", "lastItemVisible")
            json.put("index", index.toString())
            val webViewManager = secondary as TBLWebViewManager?
            if (webViewManager != null) {
                webViewManager.emitTaboolaBridgeEvent("storiesEvent", json.toString())
                TaboolaLog.debug("a", "lastItemVisibleEvent was sent with index $index")
            }
        } catch (e: Throwable) {
            TaboolaLog.error("a", "lastItemVisibleEvent : ${e.localizedMessage}")
        }
    }

    /**
     * Reads the token for the id under the same lock as contains, without removing it.
     */
    fun tokenFor(id: WorkId): StartStopToken? {
        var token: StartStopToken?
        synchronized (secondary!!) {
            token = (primary as TokenStore).tokenFor(id)
        }
        return token
    }

    /**
     * Loads settings JSON on the disk executor and blocks until it arrives. When the JSON is
     * present it caches it, records the instance identifier and publishes the parsed settings. The
     * returned task always completes with null.
     */
    override fun then(result: Any?): Task<Void> {
        val settingsJson = (primary as ExecutorSet).disk.executor.submit(KindCallable(this, 3)).get() as JSONObject?
        var writer: FileWriter? = null
        // Null JSON skips caching and publishing entirely, so the stored settings and the pending
        // task are left as they were.
        if (settingsJson != null) {
            val controller = secondary as SettingsController
            val loadedSettings = (controller.parser as SettingsParser).parse(settingsJson)
            val expiresAt = loadedSettings.expiresAt
            val cachedFile = controller.cache as CachedFile
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // expires_at is added to the JSON before writing, so the cached copy carries the
                // expiry taken from the parsed settings.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cachedFile.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // The writer is closed in finally even when writing fails. It is null if the
                // FileWriter could not be created.
                CrashHelpers.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", settingsJson)
            val instanceIdentifier = (controller.request as SettingsRequest).instanceIdentifier
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(loadedSettings)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(loadedSettings)
        }
        return Tasks.forResult<Void>(null)
    }

    override fun toString(): String {
        // Kind 22 prints the module and language lists copied by the split-install constructor.
        // Every other kind uses the default text.
        return when (kind) {
            22 -> String.format("SplitInstallRequest{modulesNames=%s,languages=%s}",
                primary as ArrayList<*>, secondary as ArrayList<*>)
            else -> super.toString()
        }
    }

    fun register() {
        Registrar.register(primary as Class<*>, secondary as RegistryEntry)
    }

    /**
     * A missing key does nothing.
     */
    fun removeFirst(key: Any) {
        when (val result = (secondary as HashedMap<Any?, Any?>).get(key)) {
            null -> {}
            !is ItemList<*> -> throw ClassCastException()
            else -> if (result.size > 0) {
                throw ClassCastException()
            }
        }
    }

    /**
     * With a null handler the event is dropped. Otherwise the runnable is posted and runs on that
     * handler's thread.
     */
    fun dispatch(event: EventPayload) {
        (primary as Handler?)?.post(
            com.lansano.otpublishers.headless.cmp.globaloptout.m_2(6, this, event)
        )
    }

    /**
     * The failure counterpart of onReconnectionFinished. It completes the stored completer with
     * SERVICE_DISCONNECTED and then notifies the listener in the same way.
     */
    override fun onReconnectionFailed() {
        zzc.zzk("BillingClient", "Reconnection attempt failed.")
        try {
            (primary as zzp).zzb(BillingResults.SERVICE_DISCONNECTED)
        } catch (e: Throwable) {
            zzc.zzm("BillingClient", "Exception setting completer.", e)
        }
        val connection = secondary as BillingConnection
        if (connection.stateListener != null) {
            val runnable = KindRunnable(this, 5)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                connection.uiHandler.post(runnable)
            }
        }
    }

    /**
     * Stores the value in secondary and leaves primary null.
     */
    constructor(value: Any?, kind: Int) : this(kind, null, value)

    constructor(flag: Boolean) : this(21, null, null)

    /**
     * The kind decides which form of context is kept: 9 keeps the application context (null if the
     * context is null), 14 keeps the context as given, 24 requires a context and adds an empty
     * list, and any other kind adds an empty map for the pending-task methods.
     */
    constructor(context: Context?, kind: Int) : this(kind, null, null) {
        when (kind) {
            9 -> {
                this.primary = context?.applicationContext
            }

            14 -> {
                this.secondary = null
                this.primary = context
            }

            24 -> {
                this.secondary = ArrayList<Any?>()
                this.primary = context!!.applicationContext
            }

            else -> {
                // An initial capacity of 0 is only a sizing hint; the map grows as service entries
                // are added.
                this.secondary = SmallMap<String, Any?>(0)
                primary = context
            }
        }
    }

    /**
     * Picks a scheduler driver based on the package that handles instance-id tokens and its
     * version. It returns a stub driver when none is found or the version is too low.
     */
    fun createScheduler(): SchedulerDriver {
        // A package already cached in PackageResolver skips every lookup below.
        var currentValue: String? = PackageResolver.cachedPackage
        val localContext = primary as Context

        if (currentValue == null) {
            android.os.Process.myUid()
            val localPackageManager = localContext.packageManager
            var resolved = false

            // Look for a GCM registration handler first, then an IID token handler
            if (!SdkChecks.isRecentSdk()) {
                for (info in localPackageManager.queryIntentServices(
                    Intent("com.google.android.c2dm.intent.REGISTER"),
                    0
                )) {
                    if (PackageResolver.verify(
                            localPackageManager,
                            info.serviceInfo.packageName,
                            "com.google.android.c2dm.intent.REGISTER"
                        )
                    ) {
                        // After a successful verify, the package is taken from
                        // PackageResolver.cachedPackage rather than from the scanned info.
                        currentValue = PackageResolver.cachedPackage
                        resolved = true
                        break
                    }
                }
            }

            if (!resolved) {
                for (info in localPackageManager.queryBroadcastReceivers(
                    Intent("com.google.iid.TOKEN_REQUEST"),
                    0
                )) {
                    if (PackageResolver.verify(
                            localPackageManager,
                            info.activityInfo.packageName,
                            "com.google.iid.TOKEN_REQUEST"
                        )
                    ) {
                        currentValue = PackageResolver.cachedPackage
                        resolved = true
                        break
                    }
                }
            }

            if (!resolved) {
                Log.w("InstanceID", "Failed to resolve IID implementation package, falling back")
                try {
                    // The fallback package is stored in the shared cache, so later calls skip the
                    // scans.
                    currentValue = localPackageManager.getApplicationInfo("com.google.android.gms", 0).packageName
                    PackageResolver.cachedPackage = currentValue
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("InstanceID", "Google Play services is missing, unable to get tokens")
                    currentValue = null
                }
            }
        }

        // Stays -1 when no package was found or its info is missing.
        var version = -1

        if (currentValue != null) {
            try {
                val v: PackageInfo? = localContext.packageManager.getPackageInfo(currentValue, 0)
                version = v?.versionCode ?: -1
            } catch (e: PackageManager.NameNotFoundException) {
                version = -1
            }
        }

        // Any version below 5000000, including -1, returns StubDriver(2).
        if (version < 5000000) {
            Log.e("GcmNetworkManager", "Google Play services is not available, dropping all GcmNetworkManager requests")
            return StubDriver(2)
        }
        return ContextDriver(localContext, 23)
    }

    /**
     * The flag starts false, so the first getExtractor call tries the constructor lookup.
     */
    constructor(loader: ConstructorSupplier) : this(20, loader, AtomicBoolean(false))

    /**
     * The default provider in secondary is render's fallback when the given provider throws.
     */
    constructor(styleProvider: LiveUpdateProgressStyleProvider) : this(11, styleProvider, DefaultProgressStyleProvider())

    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(strategies: Array<TrimmingStrategy>) : this(13, strategies, FallbackTrimmer())

    /**
     * Kind 21 leaves both slots null; any other kind gets two empty hash maps.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            21 -> {
                primary = null
                secondary = null
            }
            else -> {
                primary = HashedMap<Any?, Any?>()
                secondary = HashedMap<Any?, Any?>()
            }
        }
    }

    /**
     * A handler is required, and the !! throws, only when a listener is given. Without a listener
     * primary is null, so dispatch drops every event.
     */
    constructor(handler: Handler?, listener: EventListener?) : this(19, if (listener != null) handler!! else null, listener)

    /**
     * The module and language lists are copied, so later changes to the builder do not alter this
     * request.
     */
    constructor(
        request: SplitInstallRequestBuilder
    ) : this(22, ArrayList(request.moduleNames as ArrayList<*>), ArrayList(request.languages as ArrayList<*>))

    constructor(purchaseApi: PurchaseApi, purchaseApiStage: PurchaseApi) : this(26, purchaseApi, purchaseApiStage)

    constructor(posts: List<*>, hashes: List<*>) : this(23, posts, hashes) {
        // n hashes need exactly n - 1 posts. For example, 3 hashes need 2 posts, and 2 posts with
        // 2 hashes throw.
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
    }

    constructor(connection: BillingConnection, completer: zzp) : this(3, completer, connection)

    /**
     * The new Any() is the private lock shared by contains, remove, removeAll and tokenFor.
     */
    constructor(tokenStore: TokenStore) : this(8, tokenStore, Any())

    /**
     * Keeps the container and derives the anchor name linkTo uses as its key: 0 gives "top", 1
     * gives "bottom", and any other index logs an error and keeps "top".
     */
    constructor(index: Int, container: ObjectNode) : this(25, container, null) {
        var anchorName = "top"
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            } else {
                anchorName = "bottom"
            }
        }
        secondary = anchorName
    }

    /**
     * Kind 12 holds the executors in primary and the settings controller in secondary, as then()
     * expects.
     */
    constructor(controller: SettingsController, executors: ExecutorSet) : this(12, executors, controller)

    /**
     * Checks that the named service can receive the task-ready action, either returning normally
     * or throwing when matches exist but none is enabled.
     */
    fun validateService(serviceName: String) {
        Preconditions.checkNotNull(serviceName, "GcmTaskService must not be null.")
        var ctx = primary as Context

        val pm = ctx.packageManager
        val intent = Intent("com.google.android.gms.gcm.ACTION_TASK_READY")

        val serviceIntent = intent.setClassName(ctx, serviceName)
        // A null PackageManager counts as no match.
        val resolved: List<ResolveInfo> =
            pm?.queryIntentServices(serviceIntent, 0) ?: Collections.emptyList()
        // No matching service only logs an error and returns; it does not throw.
        if (resolved.isEmpty()) {
            Log.e("GcmNetworkManager", serviceName + " is not available. This may cause the task to be lost.")
        } else {
            // One enabled match is enough to accept the service. Matches that are all disabled or
            // lack service info lead to the exception below.
            for (resolveInfo in resolved) {
                val si = resolveInfo.serviceInfo
                if (si != null && si.enabled) {
                    // service found
                    return
                }
            }
            throw IllegalArgumentException(
                "The GcmTaskService class you provided " + serviceName + " does not seem to support receiving " + "com.google.android.gms.gcm.ACTION_TASK_READY"
            )
        }
    }

    /**
     * The pending-task methods synchronize on this instance and share the map in secondary, which
     * maps a service name to a map of its tags.
     */
    @Synchronized
    fun removePendingTask(tag: String, serviceName: String) {
        val pending = secondary as SmallMap<String, Any?>
        val span = pending[serviceName] as MutableMap<String, Any?>?
        if (span != null) {
            val removed = span.remove(tag)
            if (removed != null) {
                // A service entry is removed once its last tag goes, so hasPendingTasks returns
                // false exactly when no tags remain for that service.
                if (span.isEmpty()) {
                    (secondary as SmallMap<String, Any?>).remove(serviceName)
                }
            }
        }
    }

    @Synchronized
    fun hasPendingTasks(serviceName: String): Boolean = (secondary as SmallMap<String, Any?>).containsKey(serviceName)

    /**
     * A tag counts only when its stored value is true. A missing tag, a missing service or a false
     * value all give false.
     */
    @Synchronized
    fun isPendingTask(tag: String, serviceName: String): Boolean {
        var hit = false
        val pending = secondary as SmallMap<String, Any?>
        val span = pending[serviceName] as Map<String, Boolean>?
        if (span != null) {
            // present => return actual flag (True/False), else default False
            hit = span[tag] == true
        }
        return hit
    }
}

// setShadowPadding is the CardView delegate's: CardView keeps its shadow bounds (d) and content
// padding (c) package-private and reaches FrameLayout's setPadding through a synthetic bridge, so
// these read the same members through reflection.
private val CardView.d: android.graphics.Rect
    get() = CardView::class.java.getDeclaredField("mShadowBounds").apply { isAccessible = true }.get(this) as android.graphics.Rect

/**
 * Like d, this returns the CardView's own content-padding Rect. setShadowPadding only reads it
 * here.
 */
private val CardView.c: android.graphics.Rect
    get() = CardView::class.java.getDeclaredField("mContentPadding").apply { isAccessible = true }.get(this) as android.graphics.Rect

/** FrameLayout's setPadding on [cardView] (CardView's own setPadding ignores calls). */
private fun cardViewSuperSetPadding(cardView: CardView, left: Int, top: Int, right: Int, bottom: Int) {
    // The bridge is static and takes the CardView as its first argument followed by the four
    // padding values.
    val bridge = CardView::class.java.getDeclaredMethod("access$001", CardView::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    bridge.isAccessible = true
    // The null receiver is passed because the bridge method is static.
    bridge.invoke(null, cardView, left, top, right, bottom)
}
