/*
 * Wraps one deferred action in a Runnable: the constructor captures up to three untyped values
 * plus a kind number, and run() casts those values back to the types that kind expects before
 * acting on them. The kinds cover request callback completion, completer completion guarded by a
 * flag, work task bookkeeping, metrics dispatch, view and surface updates, analytics events, push
 * registration, font loading, HTTP callback delivery and a billing history query. Any kind not
 * matched falls to the billing branch. Instances share no state with each other, and each run
 * touches only its own captured values and the singletons it reaches. The caller must pass values
 * whose runtime types fit the chosen kind, because a mismatch fails with ClassCastException when
 * run() executes, not when the task is built.
 */
package app.runner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.runner.FragmentOperation
import app.runner.SharedElementTransition
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.analytics.AnalyticsHost
import app.appinfo.AppInfo
import app.billing.BillingClientVersion
import app.billing.BillingClientWrapper
import app.billing.BillingLogger
import app.billing.HistoryCallback
import app.billing.ProductType
import app.billing.wrapper.TaggedWrapper
import app.messaging.TransportProvider
import app.callbacks.CallbackTask
import app.checks.Checks
import app.collect.ResultBuilder
import app.collect.Results
import app.compat.SurfaceCompat
import app.components.AppComponents
import app.concurrent.FutureHolder
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import app.config.ConfigHolder
import app.core.ErrorReporter
import app.core.Geometry
import app.fensatix.FensaTix
import app.data.Databases
import app.debug.KnockPatternDetector
import app.deeplink.LinkEntry
import app.device.DeviceInfo
import app.dispatch.Dispatcher
import app.emoji.EmojiLoaderTask
import app.errors.RegistrationError
import app.events.EventAttributes
import app.fontloader.FontLoader
import app.fontloader.FontRequestLoader
import app.fontloader.LoadCallback
import app.graphics.TransactionFactory
import app.http.ApiResponse
import app.http.HttpCall
import app.http.HttpCallback
import app.inapp.AsyncCodecAdapterFactory
import app.inapp.ConsentLog
import app.inapp.InAppResourceHandler
import app.inapp.WorkGenerationalId
import logging.Logger2
import androidx.work.Logger
import app.media.ThemeColorSets
import app.messages.DeviceMessage
import app.messaging.MessageClient
import app.metrics.MetricsTransport
import app.metrics.model.AppStatus
import app.metrics.model.MetricEntry
import app.metrics.model.MetricRecord
import app.metrics.model.RequestEntry
import app.metrics.model.SampleEntry
import com.google.firebase.perf.session.PerfSession
import app.platform.PlatformException
import app.platform.ServiceException
import app.playback.SurfaceTransactions
import app.player.ThemeTokens
import app.requests.StartOptions
import app.session.SessionTracker
import app.storage.KeyValueHandler
import app.storage.values.StoredValue
import app.support.ConsentUiUtils
import app.support2.CompletionListener
import app.support2.TaskProcessor
import app.support2.WorkHandle
import androidx.work.impl.WorkLauncher
import app.support2.WorkToken
import app.support3.AppSupportUtils
import app.support3.CompatUtils
import app.surface.SurfaceSyncHelper
import app.tasks.BackgroundTask
import app.tasks.EventRequest2
import app.tasks.SurfaceUpdateTask
import app.timeline.PeriodState
import app.tracking.GroupColors
import app.ui.ComposableFunctions
import com.appsflyer.internal.AFa1zSDK
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFi1iSDK
import com.appsflyer.internal.AFj1zSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.SessionManager
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that performs one of several captured actions, selected by [kind].
 */
class DispatchTask : Runnable {
    /**
     * The three payload fields have no fixed type, and each kind gives them its own meaning, so
     * any action can be queued on an executor as a plain Runnable and decoded only in run().
     */
    val target: Any?
    val arg: Any?
    val extra: Any?
    val kind: Int

    /**
     * Primary constructor; the two convenience constructors delegate here with a fixed kind.
     */
    constructor(target: Any?, arg: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.extra = extra
    }

    /**
     * Puts url into extra and fixes kind 24, so run() later loads the logo from arg and url into
     * the image view.
     */
    constructor(target: ImageView, arg: String, benefitsScreenOrigin: Int, url: String) : this(target, arg, url, 24)

    override fun run() {
        // Fallback reschedule value for kind 5, used when its future cannot be read.
        var b: Boolean = true
        when (kind) {
            // Runs processValues, then reports success through onComplete with a null error; a
            // PlatformException instead leads to onComplete with null extras and the exception.
            0 -> {
                val exhaustive1 = target as ArticleCallback
                val ab = arg as Request
                val extras = extra as android.os.Bundle
                try {
                    exhaustive1.processValues(ab, extras)
                    exhaustive1.onComplete(ab, extras, null)
                } catch (kException: PlatformException) {
                    exhaustive1.onComplete(ab, null, kException)
                }
            }

            // Success goes to handleSuccess. A ServiceException is reported with its request
            // error's type, message and code converted to a string, while another
            // PlatformException carries only its message, with null type and code.
            1 -> {
                val exhaustive2 = target as MenuWrapper
                val ab = arg as Request
                val extras = extra as android.os.Bundle
                try {
                    exhaustive2.processValues(ab, extras)
                    exhaustive2.handleSuccess(ab, extras)
                } catch (sException: ServiceException) {
                    val dd = sException.requestError
                    exhaustive2.handleError(ab, dd.errorType, dd.errorMessage(), dd.errorCode.toString())
                } catch (kException: PlatformException) {
                    exhaustive2.handleError(ab, null, kException.message, null)
                }
            }

            // Stores the built results on the tracker, then refreshes the tracker against the
            // player's current timeline.
            2 -> {
                val exhaustive3 = target as ThemeTokens
                val extras = arg as ResultBuilder
                val list = extras.items()
                val groupColors = exhaustive3.controller
                val dVar = groupColors.player
                val gb = groupColors.tracker

                gb.items = Results.of(list)

                // head and latest are replaced only when the list has entries; an empty result
                // keeps the earlier values.
                if (!list.isEmpty()) {
                    gb.head = list[0] as ThemeColorSets
                    gb.latest = extra as ThemeColorSets
                }
                // active is resolved only while it is null, so later runs keep the existing value
                // and just refresh.
                if (gb.active == null) {
                    gb.active = GroupColors.resolve(dVar, gb.items as Results, gb.head as ThemeColorSets, gb.source as PeriodState)
                }

                gb.refresh(dVar.currentTimeline())
            }

            // Completes the completer with the function's value, or with whatever the function
            // throws, but only while the flag is false; a true flag skips the call and leaves the
            // completer untouched.
            3 -> {
                val extras = arg as Completer<Any?>
                val value = extra as Function0<*>
                if (!(target as AtomicBoolean).get()) {
                    try {
                        extras.set(value())
                    } catch (throwable: Throwable) {
                        extras.setException(throwable)
                    }
                }
            }

            // Same effect as kind 3, reached through the three-argument constructor; the early
            // return skips calling the function at all when the flag is set.
            4 -> {
                val extras = arg as Completer<Any?>
                val function0 = extra as Function0<*>
                if ((target as AtomicBoolean).get()) return
                try {
                    val result = function0()
                    extras.set(result)
                } catch (err: Throwable) {
                    extras.setException(err)
                }
            }

            // Reads the reschedule flag from the future, then, under the processor's lock, drops
            // the finished handle and notifies every listener.
            5 -> {
                val extras = target as TaskProcessor
                val callback = arg as FutureHolder
                val task = extra as WorkHandle
                // Reschedule stays true when the future could not be read.
                var interrupted: Boolean
                try {
                    interrupted = callback.future.get() as Boolean
                } catch (e: InterruptedException) {
                    interrupted = b
                } catch (e: ExecutionException) {
                    interrupted = b
                }
                // Holding the lock keeps lookup, removal and listener notification together
                // against other code that uses the same lock object.
                val `object` = extras.lock
                synchronized(`object`) {
                    val a: WorkGenerationalId = WorkHandle.generationalId(task.spec)
                    val str: String = a.workSpecId
                    val fVar = extras.lookup(str)
                    // Identity check: the entry is removed only if it is still this handle, so a
                    // newer handle registered under the same id stays in place.
                    if (fVar === task) {
                        extras.remove(str)
                    }
                    Logger.get().debug(
                        TaskProcessor.TAG,
                        TaskProcessor::class.java.simpleName + " " + str + " executed; reschedule = " + interrupted
                    )
                    // Listeners are called while the lock is still held, after the removal above.
                    for (it in extras.listeners) {
                        it.onExecuted(a, interrupted)
                    }
                }
            }

            // Starts the work token with its options on the processor held in the wrapper's
            // payload.
            6 -> {
                val extras = target as TaggedWrapper
                val obj = arg as WorkToken
                val options = extra as StartOptions
                (extras.payload as TaskProcessor).start(obj, options)
            }

            // Initializes the gauge metadata manager with the context. Gauge metadata for the
            // session is logged as foreground only when gauge and event collection is enabled for
            // that session.
            7 -> com.google.firebase.perf.session.gauges.GaugeManager.getInstance().let { g -> g.initializeGaugeMetadataManager(arg as Context); if ((extra as PerfSession).isGaugeAndEventCollectionEnabled) g.logGaugeMetadata(extra.sessionId(), com.google.firebase.perf.v1.ApplicationProcessState.FOREGROUND) }

            8 -> {
                val extras = target as SurfaceSyncHelper

                val obj = arg as android.view.SurfaceView
                // When there is no root surface control, nothing else happens: no sync group is
                // made and the update task does not run.
                val surfaceControl3 = obj.getRootSurfaceControl()
                if (surfaceControl3 != null) {
                    val submitQueue = SurfaceCompat.newSyncGroup()
                    // The new group is stored on the helper before the update task runs.
                    extras.syncGroup = submitQueue
                    // Checks.check receives the boolean result of adding the root surface to the
                    // group.
                    Checks.check(submitQueue.add(surfaceControl3, BackgroundTask(3)))
                    val exhaustiveX3 = extra as SurfaceUpdateTask
                    // The update task runs only after the surface is in the group, and the created
                    // transaction is applied to the root surface afterwards.
                    exhaustiveX3.run()
                    val sb2 = TransactionFactory.create()
                    SurfaceTransactions.apply(surfaceControl3, sb2)
                }
            }

            // Kinds 9, 10 and 11 share one shape: make a record builder, call prepare, set one
            // entry on its record, then dispatch the builder with the app status. Only the entry
            // type differs.
            9 -> {
                val exhaustive9 = target as MetricsTransport
                val extras = arg as MetricEntry

                val fVar5 = MetricRecord.newBuilder()
                // prepare runs before the entry is written into the builder's record.
                fVar5.prepare()
                MetricRecord.setMetricEntry(fVar5.record as MetricRecord, extras)

                val fVar6 = extra as AppStatus
                exhaustive9.dispatch(fVar5, fVar6)
            }

            10 -> {
                val exhaustive10 = target as MetricsTransport
                val extras = arg as RequestEntry

                val fVar7 = MetricRecord.newBuilder()
                fVar7.prepare()
                MetricRecord.setRequestEntry(fVar7.record as MetricRecord, extras)

                val fVar8 = extra as AppStatus
                exhaustive10.dispatch(fVar7, fVar8)
            }

            11 -> {
                val exhaustive11 = target as MetricsTransport
                val extras = arg as SampleEntry

                val fVar9 = MetricRecord.newBuilder()
                fVar9.prepare()
                MetricRecord.setSampleEntry(fVar9.record as MetricRecord, extras)

                val fVar10 = extra as AppStatus
                exhaustive11.dispatch(fVar9, fVar10)
            }

            // Passes the key from arg and the stored value from extra to the handler.
            12 -> {
                val handler = target as KeyValueHandler

                val str5 = arg as String
                val dVar5 = extra as StoredValue

                handler.handle(str5, dVar5)
            }

            // target is a list of link entries, and only the last entry is used.
            13 -> {
                val extras = target as List<*>
                if (!extras.isEmpty()) {
                    try {
                        val c2 = AppComponents.shared.linkHandler()
                        // With entries A, B and C, this hands C's value to the shared link
                        // handler.
                        val str2 = (extras.get(extras.size - 1) as LinkEntry).value
                        c2.handle(str2)
                    } catch (th2: Exception) {
                        Logger2.error(th2)
                    }
                } else {
                    // With an empty list, the intent in arg is recorded instead.
                    val value = arg as android.content.Intent
                    ConsentLog.record(value)
                }

                // The runnable in extra runs after either branch.
                val exhaustiveX = extra as Runnable
                exhaustiveX.run()
            }

            // Registration happens only when a transport instance exists; otherwise the branch
            // logs an error, reports a RegistrationError built with 1, and does nothing more.
            14 -> {
                val d = TransportProvider.instance

                val rVar = target as GroupColors

                if (d == null) {
                    Logger2.error("NotificationManager", "can't register device: no push transport module")
                    ErrorReporter.report(RegistrationError("can't register device: no push transport module", 1))
                } else {
                    (rVar.source as ConfigHolder).session.I(arg as String)
                    Logger2.info("NotificationManager", "provideServerRegistrationCallback")
                    // The callback is built with kind 14, the colors object and the same arg
                    // string; registration then receives arg, the string in extra, the callback
                    // and false.
                    val cb = AsyncCodecAdapterFactory(14, rVar, arg)
                    ConsentUiUtils.registerDeviceInternal(arg, extra as String, cb, false)
                }
            }

            // Collects the work spec ids that belong to the name in arg and whose state is not 2,
            // 3 or 5, then passes each id to Databases.handleWorkId with the launcher.
            15 -> {
                val method = arg as String

                val h = Geometry.workDao(target as WorkDatabase)
                val query = Geometry.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                )
                // Binds the name to the query's single placeholder, at index 1.
                query.bindString(1, method)
                val value = h.database as WorkDatabase_Impl
                // The assertion runs before the blocking query executes.
                value.assertNotSuspendingTransaction()

                val value2 = Geometry.query(value, query, false)
                // finally closes the cursor and releases the query even if reading a row throws;
                // all ids are read before any of them is handled.
                val f2 = try {
                    // The cursor's row count presizes the list.
                    val list = ArrayList<String>(value2.getCount())
                    while (value2.moveToNext()) {
                        list.add(value2.getString(0))
                    }
                    list
                } finally {
                    value2.close()
                    query.release()
                }

                val context = extra as WorkLauncher
                val iterator = f2.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    Databases.handleWorkId(context, element)
                }
            }

            // Maps three names to analytics events: ScreenOpened to PW_ScreenOpen,
            // ApplicationClosed to PW_ApplicationMinimized and ApplicationOpened to
            // PW_ApplicationOpen. Any other name does nothing.
            16 -> {
                val name = arg as String
                val it = extra
                when (name) {
                    "ScreenOpened" -> {
                        val createEventParams = SessionTracker.createEventParams()
                        // screen_name is added only when extra is non-null, and extra must then be
                        // a String.
                        if (it != null) {
                            createEventParams.put("screen_name", it as String)
                        }
                        val attributes = EventAttributes(createEventParams)
                        // When the analytics host has no config, the event is dropped without
                        // being queued.
                        AnalyticsHost.instance.config?.let { config ->
                            val request = EventRequest2(config, "PW_ScreenOpen", attributes, null, 10)
                            Dispatcher.shared.enqueue(request)
                        }
                    }

                    "ApplicationClosed" -> {
                        val createEventParams2 = SessionTracker.createEventParams()
                        val attributes2 = EventAttributes(createEventParams2)
                        AnalyticsHost.instance.config?.let { config ->
                            val request = EventRequest2(config, "PW_ApplicationMinimized", attributes2, null, 10)
                            Dispatcher.shared.enqueue(request)
                        }
                    }

                    "ApplicationOpened" -> {
                        val createEventParams3 = SessionTracker.createEventParams()
                        val attributes2 = EventAttributes(createEventParams3)
                        AnalyticsHost.instance.config?.let { config ->
                            val request = EventRequest2(config, "PW_ApplicationOpen", attributes2, null, 10)
                            Dispatcher.shared.enqueue(request)
                        }
                    }
                }
            }

            // Ends the view transition on the parent before signalling that the effect is
            // complete.
            17 -> {
                val extras1 = target as android.view.ViewGroup
                val rect0 = extra as AnimationEndEffect
                val view2 = arg as android.view.View
                extras1.endViewTransition(view2)
                rect0.complete()
            }

            18 -> {
                val extras = extra as SharedElementTransition
                val fragment4 = (target as FragmentOperation).fragment
                val fragment5 = (arg as FragmentOperation).fragment
                val z = extras.isPop
                val objectRef2 = extras.sharedElements

                val transitionImpl = SharedElementTransition.PLATFORM_IMPL

                if (z) {
                    extras.callSharedElementStartEnd(false)
                } else {
                    extras.callSharedElementStartEnd(false)
                }
            }

            // Writes the view's on-screen bounds into the rect passed as extra.
            19 -> ViewBounds.getBoundsOnScreen(arg as android.view.View, extra as Rect)

            // Hands the intent in extra and the context in arg to deep-link handling on the
            // target.
            20 -> (target as com.appsflyer.AppsFlyerLib).performOnDeepLinking(extra as android.content.Intent, arg as Context)

            21 -> {
                val extras = extra as String
                // Logs the message in extra as an error, with the throwable in arg attached.
                AFLogger.afErrorLog(extras, arg as Throwable)
            }

            // Looks up the declared method by name and parameter types, makes it accessible, and
            // calls it statically with target, arg and extra. Reflection failures propagate out of
            // run().
            22 -> AFj1zSDK::class.java.getDeclaredMethod("c", AFj1zSDK::class.java, AFi1iSDK::class.java, Runnable::class.java).apply { isAccessible = true }.invoke(null, target as AFj1zSDK, arg as AFi1iSDK, extra as Runnable)

            23 -> {
                val tCompletionSource = arg as android.content.Intent
                val completionSource = extra as TaskCompletionSource<Any?>

                // finally sets a null result even when handleIntent throws, so whoever waits on
                // the task is released; the exception still leaves run().
                val service = target as EnhancedIntentService
                try {
                    service.handleIntent(tCompletionSource)
                } finally {
                    completionSource.setResult(null)
                }
            }

            24 -> {
                val str3 = arg as String
                val callback3 = extra as String
                // Loads a logo from the two strings into the image view in target.
                ComposableFunctions.loadLogo(target as ImageView, str3, callback3)
            }

            // Looks up the emoji font provider, points its loader at the executor and starts
            // loading. Any Throwable here, including the error for a missing provider, goes to
            // onFailure and shuts the executor down.
            25 -> {
                val extras = target as EmojiLoaderTask
                val callback = arg as AppSupportUtils
                val executorService13 = extra as ThreadPoolExecutor
                try {
                    val resolver = EmojiLoaderTask.findEmojiFontProvider(extras.context)
                    if (resolver == null) {
                        val exception14 = RuntimeException("EmojiCompat font provider not available on this device.")
                        throw exception14
                    }
                    val loader = resolver.loader as FontRequestLoader
                    val `object` = loader.lock
                    synchronized(`object`) {
                        loader.executor = executorService13
                    }
                    // Load failures reach callback.onFailure through this LoadCallback, which uses
                    // the same executor; the executor is not shut down on that path.
                    val loadCallback = LoadCallback({ callback.onFailure(it) }, executorService13)
                    (resolver.loader as FontLoader).load(loadCallback)
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    executorService13.shutdown()
                }
            }

            // Copies the hardware id to the clipboard, then sends a device message carrying a
            // device name and an application name.
            26 -> {
                val extras = target as KnockPatternDetector
                val context2 = arg as Context
                val hwid = extra as String

                try {
                    // A missing clipboard service skips the copy. Any Exception while copying is
                    // logged, and the message is still sent.
                    val clipboard = context2.getSystemService("clipboard") as ClipboardManager?
                    if (clipboard != null) {
                        val clip = ClipData.newPlainText("Pushwoosh HWID", hwid)
                        clipboard.setPrimaryClip(clip)
                    }
                } catch (e: Exception) {
                    Logger2.errorWithCause("KnockPatternDetector", "Failed to copy HWID to clipboard", e)
                }

                val config = Databases.config
                // Uses the real device name only when a config exists and its feature flag is on;
                // otherwise the fixed label is sent.
                val deviceName = if (config != null && config.features.enabled) DeviceInfo.name() else "Android Device"

                val app = AppInfo.shared.delegate
                // A missing delegate or a null value gives an empty string; a 70-character value
                // is cut down to its first 64 characters.
                val str2 = if (app != null && app.w() != null) {
                    var str7 = app.w()
                    // Keep at most 64 characters.
                    if (str7.length > 64) {
                        str7 = str7.substring(0, 64)
                    }
                    str7
                } else {
                    ""
                }

                val dVar7 = DeviceMessage(4, deviceName, str2)
                MessageClient.instance.send(dVar7, CallbackTask(19))
            }

            // Delivers a finished call to the callback. A call whose delegate reports cancellation
            // gets an IOException with the message Canceled instead of the response held in extra.
            27 -> {
                val cVar6 = (target as InAppResourceHandler).secondary as HttpCall
                val canceled = cVar6.delegate.isCanceled()
                val callback = arg as HttpCallback

                if (canceled) {
                    callback.onFailure(cVar6, IOException("Canceled"))
                } else {
                    callback.onResponse(cVar6, extra as ApiResponse)
                }
            }

            // Forwards the Throwable in extra to the callback's onFailure, for the same call taken
            // from the handler.
            28 -> {
                val cVar12 = (target as InAppResourceHandler).secondary as HttpCall

                (arg as HttpCallback).onFailure(cVar12, extra as Throwable)
            }

            else -> {
                // Reached for any kind not matched above, including negative values and values
                // above 28. target is an ObjectRef whose element must be a BillingClientWrapper.
                val exhaustive13 = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                // Subscription history is queried with a callback built from this version, the
                // context and 1.
                val version = arg as BillingClientVersion
                val context = extra as Context
                // Skipped entirely while FensaTix is disabled for BillingLogger. Any Throwable
                // from the query is recorded, not propagated.
                if (!FensaTix.isDisabled(BillingLogger::class.java)) {
                    try {
                        (exhaustive13.element as BillingClientWrapper).query(ProductType.SUBS, HistoryCallback(version, context, 1))
                    } catch (unused: Throwable) {
                        FensaTix.recordCrash(BillingLogger::class.java, unused)
                    }
                }
            }
        }
    }

    /**
     * Builds a kind 4 task: run() completes the completer with the function's result unless the
     * flag is already set.
     */
    constructor(target: AtomicBoolean, arg: Completer<Any?>, function: Function0<*>) : this(target, arg, function, 4)
}
