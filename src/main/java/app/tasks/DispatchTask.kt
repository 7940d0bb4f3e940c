/*
 * Runs one of many small deferred actions, chosen by the integer kind given at construction and
 * applied to the single target object, so one Runnable class can be posted to handlers, executors
 * or views for unrelated jobs. run() casts target to the type its kind expects, so a mismatched
 * pair fails with a ClassCastException only when the task runs, not when it is built. Most
 * branches forward to one call on the target. The longer ones scan views for labelled elements,
 * recreate an activity, reset bandwidth state on a network change, save changed parameters to a
 * store, and build HTML content before handing the result back to the main thread.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import app.async.DispatchRunnable
import app.billing.wrapper.TaggedWrapper
import app.browser.HandlerTask
import androidx.media3.ui.PlayerView
import app.consent.listeners.TickingView
import app.consent.listeners.ToggleView
import app.error.ConfigException
import app.inapp.InAppResourceHandler
import app.settings.PreferenceCache
import app.support3.CompatUtils
import app.util.AudioConstants
import app.util.AudioHandler
import app.util.AudioSessionTask
import app.util.ListenerRef
import app.webclient.FeatureManager
import app.webclient.ScreenController
import app.webclient.StateHolder
import audio.AudioPlayer
import connectivity.NetworkReceiver
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.carousel.CarouselLayoutManager
import com.renvevik.activities.NewMainActivity
import com.pushwoosh.notification.NotificationOpenActivity
import compat.LifecycleCallbacks
import compat.RecreateHelper
import components.AppComponents
import components.AppHolder
import core.EventBus
import app.utils.Utils
import data.CustomPrefsData
import files.ViewFinder
import filters.ViewFilter
import guard.CrashGuard
import html.Closeable_Screen
import html.FadeView
import html.HtmlLoadTask
import html.HtmlPresenter
import html.PendingHtmlTask
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import lifecycle.ApplicationOpenEvent
import logging.Logger2
import media.AudioSessionFactory
import app.html.HtmlData
import params.ParamsHolder
import params.ParamsStore
import payloads.InAppPayload
import playback.PlayerController
import playback.PlayerEvent
import push.tasks.TaskExecutor
import signal.SignalHolder
import androidx.compose.runtime.MutableState
import sync.CountDownLatchHolder
import text.BundleBuilder
import ui.HoverView
import ui.LayoutHost
import usage.AppSettings
import usage.UsageTracker

/**
 * Neither target nor kind is checked here; the pairing is only tested by the casts inside run().
 */
class DispatchTask(
    val target: Any?,
    val kind: Int
) : java.lang.Runnable {
    override fun run() {
        // Any kind outside 0 to 28, including a negative one, lands in the final else branch and
        // treats target as an AppHolder.
        when (kind) {
            0 -> {
                val h = target as WebViewChecker
                // The scan is skipped while CrashGuard reports this class disabled. Exceptions are
                // swallowed by the inner catch, so only other Throwables, such as Errors, reach
                // CrashGuard.handle.
                if (!CrashGuard.isDisabled(WebViewChecker::class.java)) {
                    try {
                        try {
                            val decor = ViewFinder.getRootView(h.activityRef.get())
                            val act = h.activityRef.get()
                            // The activity reference can yield null, and then nothing is scanned.
                            if (decor != null && act != null) {
                                var sz = ConsentSaver.collectViews(decor) as ArrayList<*>
                                var idx = 0
                                // n is read once, so the loop covers the list as it was sized
                                // before the first view was handled.
                                var n = sz.size
                                while (idx < n) {
                                    val v = sz.get(idx) as View
                                    var s2 = ViewFilter.isExcluded(v)
                                    if (!s2) {
                                        val lbl = ConsentSaver.textOf(v)
                                        // Only labels of 1 to 300 characters qualify; an empty
                                        // label or a 301-character one is skipped.
                                        if (lbl.length > 0 && lbl.length <= 300) {
                                            val ref = ActivityRegistry.registered
                                            val tname = act.localClassName
                                            // Each qualifying view is attached together with the
                                            // root view and the activity's localClassName.
                                            ViewLogger.attach(v, decor, tname)
                                        }
                                    }
                                    idx++
                                }
                            }
                        } catch (_: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(WebViewChecker::class.java, e)
                    }
                }
            }
            // Writing true to the Compose state makes every composable that reads it recompose.
            1 -> {
                (target as MutableState<Boolean>).value = true
            }
            2 -> {
                val mainActivity = target as NewMainActivity
                // Content is reset before it is marked ready, so readers of the ready flag see the
                // fresh content.
                mainActivity.resetContent()
                mainActivity.setContentReady(true)
            }
            3 -> {
                ScreenController.refresh(target as ScreenController)
            }
            4 -> {
                val sh = target as StateHolder
                val fv = FeatureManager.isEnabled(sh.source)
                // The listener receives the feature flag computed for sh.source.
                sh.listener.onResult(fv)
            }
            5 -> {
                val act = target as Activity
                // A finishing activity is left alone.
                if (!act.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    val tag = RecreateHelper.ownerClass
                    // From API 28 on, plain recreate() is used with no reflection.
                    if (sdk >= 28) {
                        act.recreate()
                    } else {
                        // On 26/27 the relaunch goes through the reflected method instead of recreate()
                        val legacy = sdk == 26 || sdk == 27
                        val relaunch = RecreateHelper.legacyMethod
                        var done = false
                        // The reflective path needs primaryMethod or secondaryMethod, and on API
                        // 26 or 27 also legacyMethod. For example, on API 25 with only
                        // primaryMethod it proceeds and calls recreate() inside the callback
                        // window, while on 27 without legacyMethod it skips straight to plain
                        // recreate().
                        if ((!legacy || relaunch != null) &&
                            (RecreateHelper.primaryMethod != null || RecreateHelper.secondaryMethod != null)
                        ) {
                            try {
                                val token = RecreateHelper.keyField.get(act)
                                // The owner is read only once a token exists. If either is null,
                                // done stays false and the plain recreate below runs.
                                val owner = if (token != null) RecreateHelper.ownerField.get(act) else null
                                if (token != null && owner != null) {
                                    val application = act.application
                                    val callbacks = LifecycleCallbacks(act)
                                    // The callbacks are registered and the first HandlerTask is
                                    // queued before the relaunch. The second post sits in finally,
                                    // so it is queued even when invoke or recreate throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = RecreateHelper.handler
                                    handler.post(HandlerTask(7, callbacks, token, false))
                                    try {
                                        if (legacy) {
                                            // Only owner and token vary; every other argument
                                            // passed to the reflected method is fixed.
                                            relaunch!!.invoke(
                                                owner, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            act.recreate()
                                        }
                                    } finally {
                                        handler.post(HandlerTask(8, application, callbacks, false))
                                    }
                                    // done is set only after a relaunch that did not throw; an
                                    // exception jumps to the catch and leaves the fallback to run.
                                    done = true
                                }
                            } catch (_: Throwable) {
                            }
                        }
                        // Any failure above falls back to a plain recreate
                        if (!done) {
                            act.recreate()
                        }
                    }
                }
            }
            6 -> {
                val listener = target as ListenerRef
                val holder = listener.holderRef.get()
                // When holderRef yields null, the network change is ignored.
                if (holder != null) {
                    val newType = listener.monitor.networkType()
                    val rd = holder.state
                    // Every read and write of the shared state below happens under its monitor, so
                    // concurrent reports see a consistent reset.
                    synchronized(rd) {
                        val current = rd.networkType
                        // For example, a current type of 2 with updatesEnabled false is skipped
                        // whatever newType is. A current type of 0 with newType 0 still updates
                        // while countryCode is null.
                        if ((current == 0 || rd.updatesEnabled) &&
                            (current != newType || rd.countryCode == null)
                        ) {
                            rd.networkType = newType
                            // For types 0, 1 and 8 only the new type is stored; the estimate,
                            // report and counters stay as they were.
                            if (newType != 1 && newType != 0 && newType != 8) {
                                if (rd.countryCode == null) {
                                    val ctx = rd.context
                                    val tag2 = AudioConstants.NAME
                                    val tm = ctx?.getSystemService("phone") as TelephonyManager?
                                    val code = tm?.networkCountryIso
                                    // The network country ISO from the telephony service is
                                    // preferred. A null context, a missing manager or an empty
                                    // code falls back to the default locale's country.
                                    val validated =
                                        if (ctx != null && tm != null && !TextUtils.isEmpty(code)) {
                                            upperInvariant(code)
                                        } else {
                                            upperInvariant(
                                                java.util.Locale.getDefault().country
                                            )
                                        }
                                    rd.countryCode = validated
                                }
                                val bw = rd.initialEstimate(newType)
                                rd.estimate = bw
                                val now = SystemClock.elapsedRealtime()
                                // Elapsed time is reported only while transfers are active. For
                                // example, now 5000 with lastUpdateTime 3500 and activeCount 1
                                // gives 1500; with activeCount 0 it gives 0.
                                val dur = if (rd.activeCount > 0) (now - rd.lastUpdateTime).toInt() else 0
                                // The report goes out before the reset, so bytes gathered on the
                                // old network are reported with the new initial estimate.
                                rd.report(dur, rd.pendingBytes, rd.estimate)
                                // The counters and the sample buffer are cleared so that later
                                // samples build an estimate for the new network alone.
                                rd.lastUpdateTime = now
                                rd.pendingBytes = 0L
                                rd.accumulatedTime = 0L
                                rd.accumulatedBytes = 0L
                                rd.buffer.samples.clear()
                                rd.buffer.lastIndex = -1
                                rd.buffer.size = 0
                                rd.buffer.weight = 0
                            }
                        }
                    }
                }
            }
            7 -> {
                val task = target as Runnable
                // Any Throwable from the task is logged and swallowed, so it never propagates out
                // of this run() to the thread that ran it.
                try {
                    task.run()
                } catch (th: Throwable) {
                    Logger2.error(
                        "BackgroundExecutor", "Uncaught exception in background task", th
                    )
                }
            }
            8 -> {
                val dlg = target as DeviceAuthDialog
                dlg.poll()
            }
            9 -> {
                val pc = target as PreferenceCache
                (pc.source as Context).unregisterReceiver(pc.value as NetworkReceiver)
            }
            10 -> {
                val net = target as NetworkReceiver
                // The call is made only while the receiver is registered, and a null owner or
                // player skips it.
                if (net.status.registered) {
                    net.owner?.player?.handle(3, false)
                }
            }
            11 -> {
                val ap = target as AudioPlayer
                val tag = AudioConstants.NAME
                val asm = AudioSessionFactory.audioManager(ap.context)
                // A fresh session ID is stored on the session before the task that uses it is
                // posted.
                val sessionId = asm.generateAudioSessionId()
                val lp = ap.session
                lp.sessionId = sessionId
                val task = AudioSessionTask(lp, sessionId, 0)
                val handler = lp.handler as AudioHandler
                // If the handler's looper thread has died, the ID is still stored but no task is
                // posted.
                if (handler.looperHandler.looper.thread.isAlive) {
                    handler.post(task)
                }
            }
            12 -> {
                // A null target is allowed and does nothing; cancel(null) cancels with the default
                // cause.
                val op = target as Job?
                op?.cancel(null)
            }
            13 -> {
                val clm = target as CarouselLayoutManager
                clm.carouselAlignment = clm.carouselAlignment // refreshes the keyline state (private p0) and relays out
            }
            14 -> {
                val pc = target as PlayerController
                // The snapshot is emitted before the listeners are flushed, so the notification
                // goes out in this run.
                pc.emit(pc.snapshot(), 1028, PlayerEvent(22))
                val mc = pc.listeners
                mc.flush()
            }
            15 -> {
                val view = target as HoverView
                // pendingHover is cleared first, even when the exception below is thrown.
                view.pendingHover = false
                val ev = view.hoverEvent!!
                // Only ACTION_HOVER_EXIT (10) is forwarded; any other stored event is an error.
                if (ev.actionMasked == 10) {
                    view.sendEvent(ev)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            16 -> {
                val lh = target as LayoutHost
                // Each endSection sits in finally, so trace sections stay balanced if measuring or
                // the semantics check throws.
                android.os.Trace.beginSection("measureAndLayout")
                try {
                    lh.root.measureAndLayout(true)
                } finally {
                    android.os.Trace.endSection()
                }
                android.os.Trace.beginSection("checkForSemanticsChanges")
                try {
                    lh.checkSemantics()
                } finally {
                    android.os.Trace.endSection()
                }
                // scheduled is reset only after both steps, so an exception leaves it true.
                lh.scheduled = false
            }
            17 -> {
                val ut = target as UsageTracker
                // At or above 300000 the settings are flagged for refresh and elapsed restarts
                // from 0; below it nothing changes.
                if (ut.elapsed >= 300000L) {
                    val pf = ut.config.value as AppSettings
                    pf.needsRefresh = true
                    ut.elapsed = 0L
                }
            }
            18 -> {
                (target as ToggleView).setActive(false)
            }
            19 -> {
                (target as TickingView).tick()
            }
            20 -> {
                (target as PlayerView).invalidate()
            }
            21 -> {
                val pc = target as PreferenceCache
                (pc.value as AtomicReference<Any?>).set(null)
                var res: Map<String, Any>? = null
                synchronized(pc) {
                    val amr = pc.source as AtomicMarkableReference<ParamsHolder>
                    // A snapshot is taken only when the parameters are marked as changed. The copy
                    // is made under the holder's lock, so the saved map cannot change afterwards.
                    if (amr.isMarked) {
                        val holder = amr.reference
                        synchronized(holder) {
                            res = Collections.unmodifiableMap(HashMap(holder.values))
                        }
                        // The same holder is kept but its mark is cleared, so changes made after
                        // this point mark it again and lead to another save.
                        amr.set(amr.reference, false)
                    }
                }
                if (res != null) {
                    val host = pc.owner as CustomPrefsData
                    val store = host.store
                    val key = host.key
                    val map = res as Map<String, Any>
                    // The save runs outside both locks and receives pc.done.
                    store.save(key, map, pc.done)
                }
            }
            22 -> {
                val sink = AppComponents.instance.sink
                // With no sink available, the payload is dropped.
                if (sink != null) {
                    sink.send(target as InAppPayload)
                }
            }
            23 -> {
                countDown()
            }
            24 -> {
                val task = target as HtmlLoadTask
                val key = task.data
                // The raw parameters are parsed and copied into task.data's extras before
                // resolving, so the repository sees them.
                val input = Utils.jsonToMap(task.rawParams, false)
                key.extras = HashMap(input)
                val src = task.repository
                // Every path yields a TaggedWrapper: a missing repository, a failed resolve, or an
                // IOException from render becomes a failure carrying a ConfigException; a
                // successful render becomes a success.
                val outcome = if (src != null) {
                    val ev = src.resolve(task.data)
                    if (!ev.isSuccess()) {
                        TaggedWrapper.failure(ev.error as ConfigException)
                    } else {
                        val data = ev.value as HtmlData
                        try {
                            val built = (src.converter as InAppResourceHandler).render(data)
                            TaggedWrapper.success(built)
                        } catch (ioe: IOException) {
                            val msg = BundleBuilder.join(
                                "Can't mapping resource ", data.code, " to htmlData"
                            )
                            TaggedWrapper.failure(ConfigException(msg, ioe))
                        }
                    }
                } else {
                    TaggedWrapper.failure(ConfigException("InAppRepository is not initialized"))
                }
                // A cancelled task still does the work but delivers nothing. Otherwise the outcome
                // is handed to a kind 5 DispatchRunnable on the main thread.
                if (!task.cancelled) {
                    TaskExecutor.runOnMainThread(
                        DispatchRunnable(5, task, outcome)
                    )
                }
            }
            25 -> {
                val activity = AppComponents.instance.currentActivity
                val hd = target as HtmlData
                if (activity == null) {
                    // With no current activity, showing is deferred to a listener keyed by
                    // ApplicationOpenEvent.
                    EventBus.subscribe(ApplicationOpenEvent::class.java, PendingHtmlTask(hd, 0))
                } else {
                    // With a current activity, the HTML is shown at once.
                    HtmlPresenter.show(hd)
                }
            }
            26 -> {
                val tr = target as FadeView
                val pb = tr.content
                // The content starts fully transparent, is made visible (0 is View.VISIBLE), then
                // fades to opaque over 300 ms.
                pb.alpha = 0f
                pb.visibility = 0
                pb.animate().alpha(1f).setDuration(300L).start()
            }
            27 -> {
                val scr = target as Closeable_Screen
                scr.close()
            }
            28 -> {
                (target as NotificationOpenActivity).finish()
            }
            else -> {
                // This is the fallback for every unmatched kind: it releases the holder's owner.
                val ah = target as AppHolder
                val tenant = ah.owner
                tenant.release()
            }
        }
    }

    /**
     * Each call decrements pending under the lock and returns while it stays above 0. At exactly 0
     * the holder completes; below 0 an IllegalStateException is stored. For example, pending 2
     * needs two calls to complete, and a third call sets the error. Once finished is true, calls
     * do nothing.
     */
    private fun countDown() {
        val lc = target as CountDownLatchHolder
        synchronized(lc.lock) {
            if (!lc.finished) {
                lc.pending -= 1L
                if (lc.pending > 0L) return
                if (lc.pending < 0L) {
                    val e = IllegalStateException()
                    synchronized(lc.lock) {
                        lc.error = e
                    }
                } else {
                    lc.complete()
                }
            }
        }
    }
}

/** A country code in upper case whatever the default locale (Util.toUpperInvariant's role). */
private fun upperInvariant(text: String?): String? = text?.uppercase(java.util.Locale.US)
