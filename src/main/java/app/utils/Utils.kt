/*
 * Static helpers for a push-messaging SDK and the app hosting it: an instant-app check, a network
 * check, reading one serialized object back from a letter-pair string, conversion between JSON,
 * maps and Bundles, live-update payload parsing, crash and ANR report records, painter factories,
 * split dex installation, StrictMode relaxation and a composable wrapper. The largest path,
 * initPushwoosh, builds the shared SdkComponents, publishes an SdkInstance and starts its worker
 * behind a CountDownLatch of startup tasks. It then wires message and notification chains, applies
 * the app code and base URL, records the launch version and registers lifecycle and screen
 * receivers. The JSON helpers call each other recursively: toJsonValue and toJsonObject build JSON
 * from Java values, while jsonToMap and jsonArrayToList go the other way and feed mapToBundle.
 * State is shared through the companion's instant-app cache and through singletons such as
 * SdkComponents, SdkInstance, EventBus and InitState.
 */
package app.utils

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import appcode.AppCodeReadyEvent
import appcoderesult.AppCodeResult
import appcoderesult.UnregisterCallback
import cache.Cache
import callbacks.HwidCallback
import chain.HandlerChain
import chain.PushMessageHandler
import android.widget.TextView
import plugin.RegistrarProvider
import app.consent.state.ConsentStore
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.NestedItemViewHolder
import core.PlatformHelper
import prefs.AppCodeApplier
import com.pushwoosh.firebase.FirebaseInitializer
import com.pushwoosh.firebase.internal.registrar.FcmRegistrar
import com.pushwoosh.liveupdates.LiveUpdatesPlugin
import common.Helpers
import common.Logger
import compat.ContextCompatHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import config.AppCodeListener
import config.InitState
import config.NotificationChannelHelper
import config.PushConfig
import core.ComponentEvent
import core.LifecycleCallbacks
import core.SdkComponents
import detect.ApplicationOpenDetector
import device.DeviceRegistrar
import diagnostics.ErrorLog
import events.AppCodeChangedEvent
import events.EventBus
import events.ReverseProxyEvent
import events.SettingsEvent
import executors.ExecutorPool
import androidx.media3.extractor.Extractor
import factories.NotificationBuilderStep
import factories.NotificationStep
import futures.Listener
import androidx.concurrent.futures.ResolvableFuture
import futures.Waiter
import handlers.DefaultMessageHandler
import handlers.MessageHandlerRegistry
import holders.ContextHolder
import hwidtask.HwidRequest
import identity.DeviceIdentity
import instrument.ReportData
import instrument.ReportType
import lifecycle.ApplicationOpenEvent
import liveupdate.LiveUpdateState
import liveupdate.LiveUpdateStateBuilder
import liveupdate.Segment
import metrics.DisplayMetricsHelper
import network.RequestDispatcher
import notifications.NotificationFactoryRegistry
import painter.PainterFactory
import painter.PainterStyle
import painters.AnimatedPainter
import painters.KindPainter
import pipeline.Pipeline
import com.google.android.gms.common.util.PlatformVersion
import plugin.ExecutorWrapper
import plugin.FirebasePluginHolder
import prefs.RegistrationPrefs
import proxy.LatchListener
import push.PushNotificationManager
import pushdata.PushBundleReader
import receivers.ScreenStateReceiver
import registration.PreviousRegistration
import render.RenderConfig
import reports.ReportFiles
import requests.ComponentEventListener
import requests.UnregisterRequest
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import sdk.SdkContext
import serialization.ClassFilter
import serialization.FilteringObjectInputStream
import setup.InitParams
import shared.AnimatedSource
import shared.ImageSource
import shared.InstallException
import splitload.DexInstaller
import splitload.DexOptimizationCheck
import start.SdkInstance
import start.StartCompletion
import start.StartTask
import start.StartWorkerListener
import start.WorkerEvent
import startup.StartupTask
import state.SdkState
import storage.PrefsProvider
import summary.SummaryBuilderStep
import summary.SummaryStep
import summaryholder.SummaryPipelineHolder
import system.ServiceProvider
import tasks.TaskRunner
import worker.WorkerScheduler
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class Utils : DexInstaller {
    /**
     * The hooks below are abstract, and none of the companion's methods call them.
     */
    abstract fun onUncaughtException(
        t: Waiter?, e: Thread?
    )

    abstract fun onComparisonChanged(waiter: Waiter?, next: Waiter?)

    /**
     * The three shouldMerge variants share one shape: a future, an expected value and an update
     * value, answering true or false; they differ only in the type of the values (Waiter, Listener
     * or any object).
     */
    abstract fun shouldMergeRecords(future: ResolvableFuture<*>?, expect: Waiter?, update: Waiter?): Boolean
    abstract fun shouldMerge(future: ResolvableFuture<*>?, expect: Listener?, update: Listener?): Boolean
    abstract fun shouldMergeObjects(future: ResolvableFuture<*>?, expect: Any?, update: Any?): Boolean


    companion object {
        /**
         * Throws RuntimeException on every call, so no caller ever returns normally from it.
         */
        @JvmStatic
        fun notImplemented() {
            throw RuntimeException("Stub!")
        }

        @JvmStatic
        @Synchronized
        fun checkInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            if (appContext == null || instantApp == null || appContext !== applicationContext) {
                // If a check below throws, instantApp stays null and appContext keeps its old
                // value, so the next call retries instead of returning a stale answer.
                instantApp = null
                if (PlatformVersion.isAtLeastO()) {
                    instantApp = applicationContext.packageManager.isInstantApp
                } else {
                    try {
                        val cl = context.classLoader
                        cl.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        instantApp = java.lang.Boolean.TRUE
                    } catch (e: ClassNotFoundException) {
                        instantApp = java.lang.Boolean.FALSE
                    }
                }
                appContext = applicationContext
            }
            // This line is reached only after one branch has assigned TRUE or FALSE, so the !!
            // does not fire here.
            return instantApp!!
        }

        /**
         * Cached instant-app answer; null means it has not yet been computed for appContext.
         */
        @JvmField
        var instantApp: Boolean? = null

        /**
         * Application context that the cached answer belongs to; it is compared by identity, not
         * by equals.
         */
        @JvmField
        var appContext: Context? = null


        /**
         * Checks whether the network is connected.
         *
         * @param context context used to get the connectivity service.
         * @return true if the network is connected or connecting.
         */
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            // With no active network the NetworkInfo is null and the result is false; each call
            // also logs its answer at INFO level.
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting

            OTLogger.b(
                Log.INFO, "NWUtils", "isConnected = $isConnected"
            )

            return isConnected
        }

        /** Same as [isNetworkConnected]: true when a network is connected or connecting. */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

        /** Shows [message] to the user as a short toast. */
        @JvmStatic
        fun showMessage(context: Context, message: String) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        }

        /**
         * Push re-registration after the app code changed. The stand-in push SDK keeps no
         * registration on a server, so there is nothing to renew; the request is logged.
         */
        @JvmStatic
        fun reregister() {
            Logger.debug("PushwooshInitializer", "re-registering for pushes after an app code change")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deserializeObject(buffer: String, vararg fallbacks: Class<*>?): Any? {
            // An empty buffer yields null without creating a stream.
            if (buffer.isEmpty()) {
                return null
            }
            try {
                // Every byte is written as two letters from 'a', high nibble first.
                val dumpedObject = ByteArray(buffer.length / 2)
                var bufferIndex = 0
                while (bufferIndex < buffer.length) {
                    // Example: "bc" gives ('b' - 'a') shl 4 = 16, then 16 + ('c' - 'a') = 18, so
                    // the byte is 0x12.
                    dumpedObject[bufferIndex / 2] =
                        ((buffer[bufferIndex] - 'a') shl 4).toByte()
                    dumpedObject[bufferIndex / 2] =
                        (dumpedObject[bufferIndex / 2] + (buffer[bufferIndex + 1] - 'a')).toByte()
                    bufferIndex += 2
                }

                val byteArrayInputStream = ByteArrayInputStream(dumpedObject)
                val objectInputStream = FilteringObjectInputStream(byteArrayInputStream)

                for (resolveClass in fallbacks) {
                    // Each fallback class name becomes a ClassFilter on the stream before
                    // readObject; the !! makes a null entry throw, and the catch below turns that
                    // into an IOException.
                    objectInputStream.filters.add(ClassFilter(arrayOf(resolveClass!!.name)))
                }
                return objectInputStream.readObject()
            } catch (e: Exception) {
                // Every failure, whether bad input, a filter rejection or a read error, is
                // rethrown as an IOException with the original cause attached.
                throw IOException("Deserialization error: " + e.message, e)
            }
        }

        @JvmStatic
        fun applyTextToViews(
            vendorListUIProperty: NestedItemViewHolder, vendorListData: ConsentStore
        ) {
            // Both casts throw ClassCastException when textStyle is not a LabelProperty or its color
            // is not a String. The one color is applied to all nine fields.
            val vlTextColor = (vendorListData.detailsSummaryDescriptionTextProperty as LabelProperty).textColor as String

            setTextColor(vendorListUIProperty.subtitleView, vlTextColor)
            setTextColor(vendorListUIProperty.labelView, vlTextColor)
            setTextColor(vendorListUIProperty.detailView, vlTextColor)
            setTextColor(vendorListUIProperty.durationView, vlTextColor)
            setTextColor(vendorListUIProperty.descriptionView, vlTextColor)
            setTextColor(vendorListUIProperty.purposeView, vlTextColor)
            setTextColor(vendorListUIProperty.statusView, vlTextColor)
            setTextColor(vendorListUIProperty.expiryView, vlTextColor)
            setTextColor(vendorListUIProperty.titleView, vlTextColor)
        }

        /** Sets the view's text colour; an empty colour leaves it unchanged. */
        private fun setTextColor(view: TextView, color: String) {
            if (color.isNotEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // and that exception propagates to the caller.
                view.setTextColor(Color.parseColor(color))
            }
        }

        /**
         * Starts the SDK in stages, each depending on the ones before it: shared components, an
         * optional Firebase init, the SdkInstance and its start worker, notification wiring, the
         * app code, launch-version tracking and receivers. Three early returns change what runs.
         * An SDK that is already built returns at once; a missing Firebase plugin only queues the
         * startup task; a deferred config stops once the SdkInstance is published.
         */
        @JvmStatic
        fun initPushwoosh(context: Context?) {
            // All three singletons being set means an earlier call already built them, so nothing
            // is redone.
            if (FirebasePluginHolder.instance != null && SdkInstance.instance != null && SdkComponents.context() != null) {
                Logger.debug("PushwooshInitializer", "already init")
                return
            }
            if (context != null) {
                val components = SdkComponents.instance
                val contextRef: Reference<*>? = components.contextRef
                // Components are rebuilt only when no context is stored or the weak reference has
                // been cleared. The reference holds the application context rather than the
                // context that was passed in.
                if (contextRef == null || contextRef.get() == null) {
                    components.deviceRegistrar = DeviceRegistrar()
                    val applicationContext = context.applicationContext
                    components.contextRef = WeakReference(applicationContext)
                    if (ExecutorPool.instance == null) {
                        ExecutorPool.init()
                    }
                    // The executor comes from pool slot 3, and the pool is initialised first
                    // whenever its singleton is absent.
                    components.executor = ExecutorPool.get(3)
                    if (ExecutorPool.instance == null) {
                        ExecutorPool.init()
                    }
                    val backgroundExecutor: ExecutorWrapper?
                    if (ExecutorPool.instance.mode == 2) {
                        val pooled = ExecutorPool.get(3)
                        backgroundExecutor = ExecutorWrapper(pooled, 8)
                    } else {
                        backgroundExecutor = null
                    }
                    components.backgroundExecutor = backgroundExecutor
                    // The two ServiceProviders differ only in their second argument, 1 and 0; the
                    // notification manager handed to the channel helper is read from the first.
                    components.serviceProvider = ServiceProvider(context, 1)
                    components.platformHelper = PlatformHelper(context)
                    components.contextHolder = ContextHolder(context)
                    components.systemServiceProvider = ServiceProvider(context, 0)
                    components.openDetector = ApplicationOpenDetector(context, 1)
                    val manager: NotificationManager = components.serviceProvider.notificationManager()
                    val channelHelper = NotificationChannelHelper()
                    channelHelper.tag = NotificationChannelHelper::class.java.simpleName
                    channelHelper.context = context
                    channelHelper.manager = manager
                    components.channelHelper = channelHelper
                    components.cache = Cache(5)
                }
            }
            // FirebaseInitializer.init(context) is invoked reflectively as a static method only
            // when the plugin provider class named here is on the classpath. An absent class, a
            // missing method or a throw inside init is swallowed, and the code carries on.
            try {
                Class.forName("com.pushwoosh.xamarin.internal.XamarinPluginProvider")
                FirebaseInitializer::class.java.getMethod(
                    "init", Context::class.java
                ).invoke(null, context)
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
            // Without a Firebase plugin there is no registrar to give the SDK, so this path only
            // queues the startup task and returns before any SdkInstance exists.
            if (FirebasePluginHolder.instance == null) {
                if (InitState.started.compareAndSet(false, true)) {
                    TaskRunner.post(StartupTask(7))
                }
                return
            }

            // The FCM registrar is taken from field b of the plugin holder's provider. The new
            // SdkInstance is published before deferStart is checked, so even a deferred start
            // passes the early-return test on the next call.
            val pushConfig = PushConfig()
            val forceStart = InitParams(15, false)
            forceStart.config = pushConfig
            forceStart.fcmRegistrar = (FirebasePluginHolder.instance.registrarProvider as RegistrarProvider).b as FcmRegistrar
            val sdk = SdkInstance(forceStart)
            SdkInstance.instance = sdk
            // For a deferred start, everything below is skipped, including the receiver
            // registration and the startup task at the end.
            if (pushConfig.deferStart) {
                return
            }
            val worker = sdk.startWorker
            Logger.debug("PushwooshStartWorker", "initialize()")
            // Status 2 is the state the log calls already initialized. In that case subscriptions,
            // start tasks, notification wiring and the app code are all skipped, but the
            // launch-version and receiver steps after this block still run.
            if (SdkState.current.status == 2) {
                Logger.warn("PushwooshStartWorker", "SDK already initialized")
            } else {
                // Each StartWorkerListener gets the same worker and a distinct kind from 0 to 4,
                // one per event type. The ApplicationOpenEvent listener is subscribed before the
                // scheduler starts, so the open event posted later in this method on first launch
                // reaches it.
                EventBus.subscribe(ApplicationOpenEvent::class.java, StartWorkerListener(worker, 0))
                (worker.scheduler as WorkerScheduler).start()
                EventBus.subscribe(WorkerEvent::class.java, StartWorkerListener(worker, 1))
                EventBus.subscribe(AppCodeChangedEvent::class.java, StartWorkerListener(worker, 2))
                EventBus.subscribe(SettingsEvent::class.java, StartWorkerListener(worker, 3))
                EventBus.subscribe(ComponentEvent::class.java, StartWorkerListener(worker, 4))
                // There is one latch count per task: two normally and three with the reverse proxy
                // enabled. For example, proxy on gives CountDownLatch(3), the latch handed to
                // StartCompletion.
                val tasks = ArrayList<StartTask>()
                tasks.add(StartTask(worker, 0))
                tasks.add(StartTask(worker, 1))
                if ((worker.config as PushConfig).reverseProxyEnabled) {
                    tasks.add(StartTask(worker, 2))
                }
                val size = tasks.size
                val latch = CountDownLatch(size)
                val failed = AtomicBoolean(false)
                val currentTimeMillis = System.currentTimeMillis()
                // The loop does not run the tasks as objects; it switches on each task's kind and
                // starts the matching asynchronous fetch itself.
                for (task in tasks) {
                    val kind = task.kind
                    val taskWorker = task.worker
                    when (kind) {
                        0 -> {
                            Logger.debug("PushwooshStartWorker", "fetchDeviceHwidAsync()")
                            try {
                                // HwidCallback gets the shared failed flag and latch. A cached
                                // hwid is delivered at once; otherwise a request is queued on the
                                // holder. Both happen under the holder's lock, so a hwid arriving
                                // at the same moment cannot fall between the check and the
                                // request.
                                val callback = HwidCallback(taskWorker, failed, latch, 10)
                                val holder = DeviceIdentity.holder
                                synchronized(holder) {
                                    val hwid = holder.hwid
                                    if (hwid != null) {
                                        callback.onResult(hwid)
                                    } else {
                                        holder.requestHwid(HwidRequest(1, holder, callback))
                                    }
                                }
                            } catch (e: Throwable) {
                                Logger.errorWithCause("PushwooshStartWorker", "can't fetchDeviceHwid", e)
                                // On failure the latch is counted all the way down to zero, not
                                // just once, so whatever waits on it is released immediately with
                                // failed set.
                                failed.set(true)
                                while (latch.count > 0L) {
                                    latch.countDown()
                                }
                            }
                        }

                        1 -> {
                            Logger.debug("PushwooshStartWorker", "fetchAppCodeAsync()")
                            try {
                                // The app code arrives later through AppCodeReadyEvent.
                                // Subscribing here, before that event is posted further down in
                                // this method, lets the listener see it when the app code is
                                // applied.
                                EventBus.subscribe(AppCodeReadyEvent::class.java, AppCodeListener(taskWorker, failed, latch))
                            } catch (e: Throwable) {
                                Logger.errorWithCause("PushwooshStartWorker", "can't subscribe to fetch app code", e)
                                failed.set(true)
                                while (latch.count > 0L) {
                                    latch.countDown()
                                }
                            }
                        }

                        else -> {
                            Logger.warn(
                                "PushwooshStartWorker",
                                "Reverse proxy is enabled. SDK startup is paused \u2014 waiting for setReverseProxy() to be called."
                            )
                            // The third count goes to a LatchListener on ReverseProxyEvent, and
                            // nothing else in this method counts it down, which matches the
                            // warning that startup pauses until setReverseProxy() is called.
                            EventBus.subscribe(ReverseProxyEvent::class.java, LatchListener(latch, 3))
                        }
                    }
                }
                (worker.executor as ExecutorService).submit(StartCompletion(worker, latch, failed, currentTimeMillis))
                ((worker.notificationManager as PushNotificationManager).fcmRegistrar as FcmRegistrar).init()
                val notificationManager = worker.notificationManager
                Logger.debug("NotificationManager", "initialize()")
                // The message chain is rebuilt on each pass through this block, with
                // PushMessageHandler ahead of DefaultMessageHandler in the list given to
                // HandlerChain, which here uses mode 0.
                val handlerRegistry = MessageHandlerRegistry.instance
                val handlers = ArrayList<Any?>()
                val pushHandler = PushMessageHandler()
                EventBus.subscribe(ComponentEvent::class.java, ComponentEventListener(1))
                handlers.add(pushHandler)
                handlers.add(DefaultMessageHandler())
                handlerRegistry.chain = HandlerChain(handlers, 0)
                // The notification and summary pipelines share one shape: a step of kind 1, a
                // builder step, then a step of kind 0. The summary pipeline is held as a
                // HandlerChain with mode 1.
                val factoryRegistry = NotificationFactoryRegistry.instance
                val steps = ArrayList<Any?>()
                steps.add(NotificationStep(1))
                steps.add(NotificationBuilderStep())
                steps.add(NotificationStep(0))
                factoryRegistry.factory = Pipeline(steps)
                val summarySteps = ArrayList<Any?>()
                summarySteps.add(SummaryStep(1))
                summarySteps.add(SummaryBuilderStep())
                summarySteps.add(SummaryStep(0))
                SummaryPipelineHolder.pipeline = HandlerChain(summarySteps, 1)
                val managerConfig = notificationManager.config as PushConfig
                val appId: String?
                if (TextUtils.isEmpty(if (TextUtils.isEmpty(managerConfig.appId)) null else managerConfig.appId)) {
                    appId = (notificationManager.prefs as RegistrationPrefs).appCode.value as String?
                } else {
                    val currentConfig = notificationManager.config
                    appId = if (TextUtils.isEmpty(currentConfig.appId)) null else currentConfig.appId
                }
                Logger.info("NotificationManager", "initialized with app id: $appId")
                // With no app id from either the config or prefs, no base URL is set and no
                // app-code event is posted.
                if (!TextUtils.isEmpty(appId)) {
                    Logger.debug("NotificationManager", "setAppId()")
                    val applier = notificationManager.appCodeApplier as AppCodeApplier
                    val empty = TextUtils.isEmpty(appId)
                    var result: AppCodeResult = AppCodeResult.REJECTED
                    if (empty) {
                        Logger.error("AppCodeApplier", "apply() rejected: empty application code")
                    } else {
                        val prefs = applier.a as RegistrationPrefs
                        val oldAppCode = prefs.appCode.value as String?
                        val oldBaseUrl = prefs.baseUrl.value as String?
                        val previous: PreviousRegistration?
                        if (!TextUtils.isEmpty(oldAppCode) && !TextUtils.equals(oldAppCode, appId)) {
                            previous = PreviousRegistration(
                                oldAppCode, prefs.pushToken.value as String?, oldBaseUrl, prefs.registered.value
                            )
                            prefs.appCode.set("")
                            prefs.baseUrl.set("")
                            prefs.lastRegistration.set(0L)
                            prefs.registered.set(false)
                            prefs.syncState.set(prefs.initialSyncState.value)
                        } else {
                            previous = null
                        }
                        prefs.appCode.set(appId)
                        // A base URL is computed when the code changed or none is stored. The
                        // manifest value wins; otherwise a default is built from the app id. A
                        // missing trailing slash is added, so a value ending in "1.3" becomes one
                        // ending in "1.3/".
                        if (!TextUtils.equals(oldAppCode, appId) || TextUtils.isEmpty(oldBaseUrl)) {
                            var baseUrl = prefs.manifestConfig.baseUrl as String?
                            if (TextUtils.isEmpty(baseUrl)) {
                                baseUrl = "https://" + appId + ".api.pushwoosh.com/json/1.3/"
                            }
                            if (!baseUrl!!.endsWith("/")) {
                                baseUrl = baseUrl + "/"
                            }
                            // A null from applyBaseUrl is only logged; the code carries on with
                            // whatever baseUrl the prefs hold.
                            if (prefs.applyBaseUrl(baseUrl) == null) {
                                Logger.error(
                                    "AppCodeApplier",
                                    "Default base URL rejected: " + baseUrl
                                            + ". Check com.pushwoosh.base_url in AndroidManifest.xml."
                                )
                            }
                        }
                        val currentBaseUrl = prefs.baseUrl.value as String?
                        result = AppCodeResult(false, currentBaseUrl, previous)
                    }
                    // Once accepted, the dispatcher switches to the base URL the prefs now hold.
                    // After a switch, appCodeEventSent is cleared so that AppCodeReadyEvent fires
                    // again for the new code. If the old code was registered, an UnregisterRequest
                    // with the old token goes to the old base URL, not the new one.
                    if (!result.rejected) {
                        RequestDispatcher.instance.setBaseUrl(result.baseUrl)
                        val previousRegistration = result.previous
                        if (previousRegistration != null) {
                            (notificationManager.appCodeEventSent as AtomicBoolean).set(false)
                            if (previousRegistration.wasRegistered) {
                                val previousAppCode = previousRegistration.appCode as String?
                                val previousBaseUrl = previousRegistration.baseUrl as String?
                                val pushToken = previousRegistration.pushToken as String?
                                Logger.info("DeviceRegistrar", "Unregistering for pushes...")
                                val storedPrefs = PrefsProvider.prefs
                                val request = UnregisterRequest(pushToken)
                                RequestDispatcher.instance.send(
                                    request, previousBaseUrl, UnregisterCallback(previousAppCode, storedPrefs, 0)
                                )
                            }
                            // AppCodeChangedEvent carries the new app id together with the token
                            // of the previous registration.
                            val pushToken = previousRegistration.pushToken as String?
                            EventBus.post(AppCodeChangedEvent(appId, pushToken))
                        }
                        // This flag makes AppCodeReadyEvent fire once, until a code switch clears
                        // it again.
                        if (!(notificationManager.appCodeEventSent as AtomicBoolean).get()) {
                            EventBus.post(AppCodeReadyEvent())
                            notificationManager.appCodeEventSent.set(true)
                        }
                    }
                }
                for (plugin in worker.config.plugins as ArrayList<LiveUpdatesPlugin>) {
                    plugin.init()
                }
            }
            // Launch tracking runs once per version provider: the checked flag, read and written
            // under its lock, makes later calls reuse the stored firstLaunch.
            val openDetector = SdkComponents.instance.openDetector
            val versionProvider = sdk.versionProvider
            synchronized(versionProvider.lock) {
                if (!versionProvider.checked) {
                    var lastVersion: Int?
                    try {
                        // A missing LastLaunchVersion key, or a read that throws, counts as never
                        // launched and sets firstLaunch.
                        if ((versionProvider.prefs as SharedPreferences).contains("LastLaunchVersion")) {
                            lastVersion = (versionProvider.prefs as SharedPreferences).getInt("LastLaunchVersion", -1)
                        } else {
                            lastVersion = null
                        }
                    } catch (e: Exception) {
                        Logger.errorWithCause("AppVersionProvider", "Failed to read LastLaunchVersion from prefs", e)
                        lastVersion = null
                    }
                    if (lastVersion == null) {
                        versionProvider.firstLaunch = true
                    } else {
                        val intValue: Int = lastVersion
                        val sdkContext = SdkComponents.context()
                        val versionCode: Int
                        if (sdkContext != null) {
                            versionCode = try {
                                sdkContext.packageManager
                                    .getPackageInfo(sdkContext.packageName, 0).versionCode
                            } catch (e: Exception) {
                                Logger.errorWithCause("AppVersionProvider", "Failed to read current package version", e)
                                0
                            }
                        } else {
                            versionCode = 0
                        }
                        if (intValue != versionCode) {
                            versionProvider.firstLaunch = false
                        } else {
                            versionProvider.firstLaunch = false
                        }
                    }
                    // The current versionCode is always written, as 0 when no SDK context exists
                    // or the package lookup fails, so a later launch compares against it. apply()
                    // saves it asynchronously.
                    try {
                        val editor = (versionProvider.prefs as SharedPreferences).edit()
                        val sdkContext = SdkComponents.context()
                        val versionCode: Int
                        if (sdkContext != null) {
                            versionCode = try {
                                sdkContext.packageManager
                                    .getPackageInfo(sdkContext.packageName, 0).versionCode
                            } catch (e: Exception) {
                                Logger.errorWithCause("AppVersionProvider", "Failed to read current package version", e)
                                0
                            }
                        } else {
                            versionCode = 0
                        }
                        editor.putInt("LastLaunchVersion", versionCode).apply()
                    } catch (e: Exception) {
                        Logger.errorWithCause("AppVersionProvider", "Failed to write LastLaunchVersion to prefs", e)
                    }
                    versionProvider.checked = true
                }
            }
            val firstLaunch = versionProvider.firstLaunch
            // On first launch an ApplicationOpenEvent is posted now, reaching any subscribers,
            // including the worker listener when it was subscribed above, and the detector records
            // the time of the open.
            if (firstLaunch) {
                EventBus.post(ApplicationOpenEvent())
                openDetector.lastOpenDate = Date()
                Logger.info("ApplicationOpenDetector", "First launch, ApplicationOpenEvent fired")
            }
            val lifecycleCallbacks = LifecycleCallbacks(openDetector)
            (openDetector.application as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
            // Screen on, screen off, answer and user-present broadcasts all go to one
            // ScreenStateReceiver. From API 33 on, registration goes through ContextCompatHelper
            // instead of the context directly.
            val receiver = ScreenStateReceiver(1)
            val filter = IntentFilter("android.intent.action.SCREEN_ON")
            filter.addAction("android.intent.action.SCREEN_OFF")
            filter.addAction("android.intent.action.ANSWER")
            filter.addAction("android.intent.action.USER_PRESENT")
            if (Build.VERSION.SDK_INT >= 33) {
                ContextCompatHelper.registerReceiver(context, receiver, filter)
            } else {
                context!!.registerReceiver(receiver, filter)
            }
            // The normal path reaches this line too, so the startup task is queued by whichever
            // caller flips InitState.started from false to true first: this line or the
            // Firebase-less return above.
            if (InitState.started.compareAndSet(false, true)) {
                TaskRunner.post(StartupTask(7))
            }
        }

        /**
         * Maps a value to something JSONObject and JSONArray accept, recursing into collections,
         * arrays and maps. Null becomes JSONObject.NULL; JSON values, boxed primitives and strings
         * pass through unchanged. Other java.* types become their toString, so a BigDecimal 1.5
         * becomes "1.5". Values from any other package become NULL.
         */
        @JvmStatic
        fun toJsonValue(value: Any?): Any? {
            if (value == null) {
                return JSONObject.NULL
            }
            if (value is JSONArray) {
                return value
            }
            if (value is JSONObject) {
                return value
            }
            // An exception while converting is logged and yields NULL. Each recursive call has its
            // own catch, so one bad element becomes NULL inside its array instead of failing the
            // whole conversion.
            try {
                if (value is Collection<*>) {
                    val jsArray = JSONArray()
                    for (c in value) {
                        jsArray.put(toJsonValue(c))
                    }
                    return jsArray
                }
                val clazz: Class<*> = value.javaClass
                if (clazz.isArray) {
                    val a: Array<*> = value as Array<*>
                    val length = java.lang.reflect.Array.getLength(a)
                    val res = JSONArray()
                    for (i in 0 until length) {
                        res.put(toJsonValue(java.lang.reflect.Array.get(a, i)))
                    }
                    return res
                }
                // A map goes through toJsonObject. A null key there throws
                // IllegalArgumentException, which the catch in this method turns into NULL for
                // that value.
                if (value is Map<*, *>) {
                    val map: Map<*, *> = value
                    return toJsonObject(map as MutableMap<String?, Any?>)
                }
                if (value is Boolean || value is Byte || value is Char || value is Double || value is Float || value is Int || value is Long || value is Short) {
                    return value
                }
                if (value is String) {
                    return value
                }
                val packageName = clazz.getPackage().name
                if (packageName.startsWith("java.")) {
                    return value.toString()
                }
            } catch (e: Exception) {
                Logger.exception(e)
            }
            return JSONObject.NULL
        }

        /**
         * Builds the object entry by entry, converting each value with toJsonValue. A null map
         * gives an empty object. A null key throws, while a put that fails with JSONException,
         * such as for a NaN double, is logged and that key is left out.
         */
        @JvmStatic
        fun toJsonObject(map: Map<String?, Any?>?): JSONObject {
            val jsonObject = JSONObject()
            if (map == null) {
                return JSONObject()
            }

            for ((key, value) in map) {
                if (key == null) {
                    throw IllegalArgumentException("key == null")
                }
                try {
                    jsonObject.put(key, toJsonValue(value))
                } catch (e: JSONException) {
                    Logger.exception(e)
                }
            }
            return jsonObject
        }

        /**
         * Makes a shallow copy of each top-level key into dst, overwriting keys dst already has.
         * Nested objects and arrays are shared rather than copied, so later changes to them show
         * up in both.
         */
        @JvmStatic
        fun copyJsonFields(src: JSONObject, dst: JSONObject) {
            val i = src.keys()
            synchronized(i) {
                while (i.hasNext()) {
                    val key = i.next()
                    try {
                        dst.put(key, src.opt(key))
                    } catch (e: JSONException) {
                        Logger.exception(e)
                    }
                }
            }
        }

        /**
         * Example: clamp(15, 0, 10) returns 10, and clamp(-3, 0, 10) returns 0.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return if (value < min) min
            else if (value > max) max
            else value
        }

        // Bit-level first guess, refined by two Newton steps.
        @JvmStatic
        fun fastCubeRoot(a: Float): Float {
            var x =
                Float.fromBits(709952852 + ((a.toRawBits().toLong() and 0x1ff_ffffffL) / 3L).toInt())
            // Each line moves x by a third of the gap between x and a/(x·x), which closes when x³
            // = a. For example, with a = 8 and x = 2, a/(x·x) = 2 and x stays 2.
            x -= (x - a / (x * x)) * (1f / 3f)
            x -= (x - a / (x * x)) * (1f / 3f)
            return x
        }

        /**
         * t = 0 gives a and t = 1 gives b; for example, lerp(2, 6, 0.25) = 1.5 + 1.5 = 3. A t
         * outside 0..1 extrapolates instead of clamping.
         */
        @JvmStatic
        fun lerp(a: Float, b: Float, t: Float): Float {
            return a * (1f - t) + b * t
        }

        /**
         * Here a is the fraction and b and t are the ends: the result is b plus a times the gap to
         * t, rounded by Math.round. For example, a = 0.25, b = 10, t = 20 gives 10 + round(2.5) =
         * 13.
         */
        @JvmStatic
        fun lerpInt(a: Float, b: Int, t: Int): Int {
            return b + Math.round((t - b).toDouble() * a).toInt()
        }

        /**
         * Copies every key of the bundle into a JSONObject, and a null bundle gives an empty one.
         * Primitive arrays become one string, such as "[1, 2]", and object arrays are rendered
         * with deepToString, so arrays come out as text rather than JSON arrays. Other values are
         * put as they are, and a JSONException silently drops that key.
         */
        @JvmStatic
        fun bundleToJson(bundle: Bundle?): JSONObject {
            val json = JSONObject()
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    try {
                        val value = bundle[key]
                        if (value is CharArray) {
                            json.put(key, Arrays.toString(value))
                        } else if (value is FloatArray) {
                            json.put(key, Arrays.toString(value))
                        } else if (value is DoubleArray) {
                            json.put(key, Arrays.toString(value))
                        } else if (value is IntArray) {
                            json.put(key, Arrays.toString(value))
                        } else if (value is LongArray) {
                            json.put(key, Arrays.toString(value))
                        } else if (value is ByteArray) {
                            json.put(key, Arrays.toString(value))
                        } else if (value is Array<*>) {
                            json.put(key, Arrays.deepToString(value))
                        } else {
                            json.put(key, value)
                        }
                    } catch (_: JSONException) {
                    }
                }
            }
            return json
        }

        /**
         * Converts elements in order: nested arrays become lists, nested objects become maps
         * through jsonToMap with cloneContent false, and JSONObject.NULL becomes a Kotlin null.
         * Numbers, strings and booleans pass through.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(jsonArray: JSONArray): ArrayList<Any?> {
            val listArray = ArrayList<Any?>()
            for (indexArray in 0 until jsonArray.length()) {
                val obj = jsonArray[indexArray]
                listArray.add(
                    when (obj) {
                        is JSONArray -> {
                            jsonArrayToList(obj)
                        }

                        is JSONObject -> {
                            jsonToMap(obj, false)
                        }

                        JSONObject.NULL -> {
                            null
                        }

                        else -> {
                            obj
                        }
                    }
                )
            }
            return listArray
        }

        /**
         * Reads from a reparsed copy of the object; if making that copy throws, an empty map is
         * returned instead of an error. With cloneContent true, nested arrays and objects stay as
         * JSON text, so {"a":{"b":1}} maps "a" to the string {"b":1}. With false, they become a
         * list or a nested HashMap. A null input gives an empty map.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToMap(jsonObject: JSONObject?, cloneContent: Boolean): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            if (jsonObject != null) {
                val clonedJson: JSONObject
                try {
                    clonedJson = JSONObject(jsonObject.toString())
                } catch (ex: Throwable) {
                    return map
                }
                val keys = clonedJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val object1 = clonedJson[key]
                    map[key] = when (object1) {
                        is JSONArray -> {
                            if (cloneContent) object1.toString() else jsonArrayToList(object1)
                        }

                        is JSONObject -> {
                            if (cloneContent) object1.toString() else jsonToMap(object1, false)
                        }

                        JSONObject.NULL -> {
                            null
                        }

                        else -> {
                            object1
                        }
                    }
                }
            }
            return map
        }


        /**
         * Only a JSONException from parsing is caught, and it turns into an empty Bundle. An
         * IllegalArgumentException from mapToBundle, for example for a JSON null or for an array
         * that became a list, reaches the caller.
         */
        @JvmStatic
        fun jsonStringToBundle(jsonString: String, cloneContent: Boolean): Bundle {
            return try {
                mapToBundle(jsonToMap(JSONObject(jsonString), cloneContent) as Map<String?, Any?>)
            } catch (e: JSONException) {
                Logger.errorWithCause("JsonUtils", "Failed to convert json string to bundle", e)
                Bundle()
            }
        }

        /**
         * Each value type has its own put call, and a nested map becomes a nested Bundle
         * recursively. A null value, a list, a Short or any other unlisted type throws
         * IllegalArgumentException naming the key, so no partial bundle is returned.
         */
        @JvmStatic
        fun mapToBundle(map: Map<String?, Any?>): Bundle {
            val bundle = Bundle()
            for (key in map.keys) {
                val value = map[key]
                if (value is String) {
                    bundle.putString(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Float) {
                    bundle.putFloat(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is Map<*, *>) {
                    bundle.putBundle(key, mapToBundle(value as Map<String?, Any?>))
                } else {
                    throw IllegalArgumentException("can't parse value by key:$key value:$value")
                }
            }
            return bundle
        }

        /**
         * Returns null when the pw_live entry is missing, is not valid JSON, or lacks a known op
         * or a non-empty id. Title and ci come from the bundle itself, the message and points come
         * from PushBundleReader, and everything else comes from the JSON.
         */
        @JvmStatic
        fun parseLiveUpdateState(data: Bundle): LiveUpdateState? {
            val pwLive = data.getString("pw_live")
            if (TextUtils.isEmpty(pwLive)) return null
            val json: JSONObject
            try {
                json = JSONObject(pwLive!!)
            } catch (e: JSONException) {
                Logger.error("LiveUpdateStateParser", "pw_live is not valid JSON, ignoring: ${e.message}")
                return null
            }

            val opStr = if (json.isNull("op")) null else json.optString("op", null)
            // The three operation names map to 1, 2 and 3; any other op, or none, stays 0 and is
            // rejected just below.
            val op = when (opStr) {
                "OPERATION_START" -> 1
                "OPERATION_UPDATE" -> 2
                "OPERATION_END" -> 3
                else -> 0
            }
            val id = if (json.isNull("id")) null else json.optString("id", null)
            if (op == 0 || TextUtils.isEmpty(id)) {
                Logger.error("LiveUpdateStateParser", "missing or invalid op / id in pw_live")
                return null
            }

            val builder = LiveUpdateStateBuilder(id, op)
            builder.message = PushBundleReader.readMessage(data)
            builder.title = data.getString("title")

            builder.ci = data.getString("ci")

            // Progress and timestamp are nullable so that an absent key differs from 0. The flag
            // defaults differ: progress_bar and show_when default to true, the others to false.
            builder.progress = if (json.has("progress") && !json.isNull("progress")) Integer.valueOf(
                json.optInt("progress")
            ) else null
            builder.progressIndeterminate = json.optBoolean("progress_indeterminate", false)
            builder.progressBar = json.optBoolean("progress_bar", true)

            val segmentsJson = json.optJSONArray("segments")
            // Each segment needs a parseable color. A non-object entry, a missing color or an
            // unreadable color skips only that segment, and length defaults to 1. For example,
            // [{"color":"#FF0000","length":2}, 5] yields one segment.
            val segments: ArrayList<Segment> = if (segmentsJson == null) ArrayList()
            else ArrayList<Segment>(segmentsJson.length()).also { list ->
                for (i in 0 until segmentsJson.length()) {
                    val elem = segmentsJson.optJSONObject(i)
                    if (elem == null) {
                        Logger.warn("LiveUpdateStateParser", "skipping non-object segment at $i")
                        continue
                    }
                    try {
                        val color = elem.getString("color")
                        list.add(Segment(Color.parseColor(color), elem.optInt("length", 1)))
                    } catch (t: Throwable) {
                        Logger.warn(
                            "LiveUpdateStateParser",
                            "skipping malformed segment at $i: ${t.message}"
                        )
                    }
                }
            }
            builder.segments = segments

            val points = PushBundleReader.readPoints(data)
            builder.points = ArrayList(points)

            builder.extras = json.optJSONObject("extras")

            builder.timestamp = if (json.has("when") && !json.isNull("when")) json.optLong("when") else null
            builder.chronometer = json.optBoolean("chronometer", false)
            builder.chronometerCountDown = json.optBoolean("chronometer_count_down", false)
            builder.showWhen = json.optBoolean("show_when", true)

            return LiveUpdateState(builder)
        }

        /**
         * Fills a ReportData for a throwable. The app version is null if the package lookup fails.
         * The cause is the throwable's own cause when it has one, else the throwable's string, and
         * the stack trace is JSON array text holding frames from the whole cause chain. A null
         * exception leaves both cause and stackTrace null.
         */
        @JvmStatic
        fun createCrashReport(exception: Throwable?, type: ReportType): ReportData {
            val report = ReportData()
            report.type = type
            val ctx: Context = SdkContext.applicationContext()

            var appVersion: String? = null
            try {
                val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                if (packageInfo != null) appVersion = packageInfo.versionName
            } catch (_: PackageManager.NameNotFoundException) {
            }
            report.appVersion = appVersion
            report.cause = if (exception == null) null
            else (if (exception.cause == null) exception.toString()
            else java.lang.String.valueOf(exception.cause))
            var t: Throwable? = exception
            var last: Throwable? = null
            var arr: JSONArray? = null
            if (exception != null) {
                arr = JSONArray()
                // The frames of each link in the cause chain are appended in turn; the t !== last
                // test keeps a throwable whose cause is itself from looping.
                while (t != null && t !== last) {
                    for (e in t.stackTrace) {
                        arr.put(e.toString())
                    }
                    last = t
                    t = t.cause
                }
            }
            report.stackTrace = if (arr == null) null else arr.toString()
            // Timestamps are whole seconds, and the file name is the type prefix plus that value,
            // so a crash at second 1234 is named crash_log_1234.json. An unmatched type gets the
            // prefix Unknown, which createReportFromFile maps back to ReportType.Unknown.
            report.timestamp = System.currentTimeMillis() / 1000

            val prefix = when (type) {
                ReportType.CrashReport -> "crash_log_"
                ReportType.FensaTix -> "shield_log_"
                ReportType.ThreadCheck -> "thread_check_log_"
                ReportType.Analysis -> "analysis_log_"
                ReportType.AnrReport -> "anr_log_"
                else -> "Unknown"
            }
            val fileName = StringBuffer(prefix).append(report.timestamp.toString()).append(".json")
                .toString()
            report.fileName = fileName

            return report
        }

        /**
         * Works like createCrashReport for an ANR, but cause and stackTrace are taken as the given
         * strings instead of being built from a throwable, and the file name always uses the
         * anr_log_ prefix.
         */
        @JvmStatic
        fun createAnrReport(name: String?, callstack: String?): ReportData {
            val report = ReportData()
            report.type = ReportType.AnrReport

            val ctx: Context = SdkContext.applicationContext()
            var appVersion: String? = null
            try {
                val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                if (packageInfo != null) appVersion = packageInfo.versionName
            } catch (_: PackageManager.NameNotFoundException) {
            }
            report.appVersion = appVersion
            report.cause = name
            report.stackTrace = callstack
            report.timestamp = System.currentTimeMillis() / 1000

            val fileName = StringBuffer("anr_log_").append(report.timestamp.toString()).append(".json")
                .toString()
            report.fileName = fileName

            return report
        }

        /**
         * Reverses the report naming: the type is inferred from the file name prefix, with
         * anything unmatched becoming Unknown. The fields come from the JSON that ReportFiles
         * reads for that name; if that read gives null, only fileName and type are set.
         */
        @JvmStatic
        fun createReportFromFile(reportFile: File): ReportData {
            val crashReport = ReportData()
            val fileName = reportFile.name
            crashReport.fileName = fileName
            crashReport.type =
                if (fileName.startsWith("crash_log_")) ReportType.CrashReport else if (fileName.startsWith("shield_log_")) ReportType.FensaTix else if (fileName.startsWith(
                        "thread_check_log_"
                    )
                ) ReportType.ThreadCheck else if (fileName.startsWith("analysis_log_")) ReportType.Analysis else if (fileName.startsWith(
                        "anr_log_"
                    )
                ) ReportType.AnrReport else ReportType.Unknown
            val reportData = ReportFiles.readFile(fileName)
            if (reportData != null) {
                crashReport.timestamp = reportData.optLong("timestamp", 0)
                crashReport.appVersion = reportData.optString("app_version", null)
                crashReport.cause = reportData.optString("reason", null)
                crashReport.stackTrace = reportData.optString("callstack", null)
                crashReport.featureNames = reportData.optJSONArray("feature_names")
            }
            return crashReport
        }

        /**
         * The painter kinds 0, 2 and 3 are passed to KindPainter as given. The static and
         * crossfade painters use factor 1.0 and false, while the circular one uses the display
         * scale and true.
         */
        @JvmStatic
        fun createStaticPainter(drawable: ImageSource?, config: RenderConfig?): KindPainter {
            return KindPainter(0, PainterFactory.create(drawable, config, 1.0f, PainterStyle.STATIC, false))
        }

        @JvmStatic
        fun createCrossfadePainter(drawable: ImageSource?, config: RenderConfig?): KindPainter {
            return KindPainter(2, PainterFactory.create(drawable, config, 1.0f, PainterStyle.CROSSFADE, false))
        }

        @JvmStatic
        fun createCircularPainter(drawable: ImageSource?, config: RenderConfig?): KindPainter {
            return KindPainter(3, PainterFactory.create(drawable, config, DisplayMetricsHelper.scale(), PainterStyle.CIRCULAR, true))
        }

        @JvmStatic
        fun createAnimatedPainter(drawable: AnimatedSource?, config: RenderConfig?, crossfade: Boolean): AnimatedPainter {
            // The display scale is used as the factor only when crossfade is true; otherwise the
            // factor stays 1.0.
            var factor = 1.0f
            if (crossfade) {
                factor = DisplayMetricsHelper.scale()
            }
            return AnimatedPainter(PainterFactory.create(drawable, config, factor, PainterStyle.ANIMATED, false), 10)
        }

        /**
         * Adds one extra file to a class loader by reflection on its pathList and dexElements.
         * Returns true at once when an existing element already points at that file. Returns false
         * when not on an emulator and oatPathFinder says the file is not optimized. Otherwise new
         * elements are built with makePathElements and stored.
         */
        @JvmStatic
        fun installSplitDexFiles(
            classLoader: ClassLoader,
            dexOptimizedDir: File,
            additionalClassPathEntry: File,
            isEmulator: Boolean,
            extractor: Extractor?,
            sourceDir: String,
            oatPathFinder: DexOptimizationCheck
        ): Boolean {
            val suppressedExceptions = ArrayList<IOException>()
            val pathListField = Helpers.findField(classLoader, "pathList")
            val pathList = try {
                Any::class.java.cast(pathListField.get(classLoader))
            } catch (e: Exception) {
                throw InstallException(
                    "Failed to get value of field " + pathListField.name + " of type " + classLoader.javaClass.name
                            + " on object of type " + Any::class.java.name, e
                )
            }
            val dexElements = Helpers.fieldAccessor(Any::class.java, "dexElements", pathList)
            val dexElementsList: MutableList<*> = Arrays.asList(*dexElements.get() as Array<*>)
            val existingFiles: MutableList<File> = ArrayList()
            for (dexGroup in dexElementsList) {
                // sourceDir is used as the name of a field looked up on each element, and that
                // field's value must be a File; any other value makes the cast fail, which is
                // rethrown as InstallException.
                val dexGroupField = Helpers.findField(dexGroup!!, sourceDir)
                val dexFile = try {
                    File::class.java.cast(dexGroupField.get(dexGroup))
                } catch (e: Exception) {
                    throw InstallException(
                        "Failed to get value of field " + dexGroupField.name + " of type " + dexGroup.javaClass.name
                                + " on object of type " + File::class.java.name, e
                    )
                }
                existingFiles.add(dexFile)
            }
            // File equality compares paths, so a second call with the same file returns true
            // without changing anything.
            if (existingFiles.contains(additionalClassPathEntry)) return true
            if (!isEmulator && !oatPathFinder.isOptimized(pathList, additionalClassPathEntry, dexOptimizedDir)) {
                Log.w("SplitCompat", "Should be optimized ${additionalClassPathEntry.path}")
                return false
            }
            // makePathElements gets a one-file list, the optimized directory and a list that it
            // fills with suppressed IOExceptions.
            val toAdd: MutableList<File?> = ArrayList<File?>(setOf<File?>(additionalClassPathEntry))
            dexElements.set(
                (Helpers.invokeMethod(
                    pathList,
                    "makePathElements",
                    List::class.java,
                    toAdd,
                    dexOptimizedDir,
                    List::class.java,
                    suppressedExceptions
                ) as Array<Any?>).asList()
            )
            // Collected exceptions are logged, attached to one InstallException, stored in
            // pathList's dexElementsSuppressedExceptions field, and then thrown.
            if (suppressedExceptions.isNotEmpty()) {
                val masterCatchReason = InstallException("DexPathList.makeDexElement failed")
                for (suppressedEx in suppressedExceptions) {
                    Log.e("SplitCompat", "DexPathList.makeDexElement failed", suppressedEx)
                    try {
                        // addSuppressed is called reflectively and any failure is ignored, so the
                        // master exception is still thrown when attaching fails.
                        Throwable::class.java.getDeclaredMethod(
                            "addSuppressed", Throwable::class.java
                        ).invoke(masterCatchReason, suppressedEx)
                    } catch (ignored: Exception) {
                    }
                }
                Helpers.fieldAccessor(IOException::class.java, "dexElementsSuppressedExceptions", pathList)
                    .set(suppressedExceptions)
                throw masterCatchReason
            }

            return true
        }

        /**
         * Runs callable with disk reads and writes permitted on this thread's StrictMode policy,
         * and restores the previous policy in finally whether the call returns or throws. Any
         * throwable, including one from a null callable, is logged twice and gives null, the same
         * result as a callable that returns null.
         */
        @JvmStatic
        fun runWithLaxStrictMode(ctx: Context?, callable: Callable<*>?): Any? {
            return try {
                val oldPolicy = StrictMode.getThreadPolicy()
                try {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads()
                            .permitDiskWrites().build()
                    )
                    callable!!.call()
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy)
                }
            } catch (e: Throwable) {
                ErrorLog.error("Unexpected exception.", e)
                ErrorLog.error("StrictModeUtil.runWithLaxStrictMode", e)
                null
            }
        }

        // Restartable group: skipped when inputs are unchanged, otherwise the content is drawn.
        @JvmStatic
        fun showComposable(
            isInTv: Boolean,
            function: Function2<*, *, *>,
            composer: Composer,
            i: Int,
        ) {
            composer.startRestartGroup(1818896922)
            // Bits from composer.changed and the caller's i are or-ed together. If neither input
            // changed and i = 0, dirty is 2 | 16 = 18 and 18 and 19 = 18, so the group is skipped
            // while composer.skipping is true. If isInTv changed, dirty is 4 | 16 = 20 and 20 and
            // 19 = 16, so the content is shown.
            val dirty =
                (if (composer.changed(isInTv)) 4 else 2) or i or (if (composer.changed(function)) 32 else 16)
            if ((dirty and 19) != 18 || !composer.skipping) {
                Helpers.showContent(isInTv, function, composer, dirty and 126)
            } else {
                composer.skipToGroupEnd()
            }
            val s: ScopeUpdateScope? = composer.endRestartGroup()
            if (s != null) {
                // The restart lambda calls this method again with the same inputs and i or 1. The
                // low bit then gives 2 | 1 | 16 = 19, which fails the equals-18 test, so a restart
                // always draws the content.
                s.updateScope { c, _ -> showComposable(isInTv, function, c, i or 1) }
            }
        }
    }
}
