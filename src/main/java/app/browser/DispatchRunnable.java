/*
 * Packs many small deferred actions into one Runnable: each instance carries an integer kind and a
 * payload object, and run() switches on the kind, casts the payload to the type that branch
 * expects and performs one step on it. The branches cover media client cleanup, wake lock
 * timeouts, billing and RPC timeouts, auth listeners, view and scroll callbacks, config updates,
 * database keep-synced and idle checks, and, in the default branch, building a database repo's
 * connection, persistence and sync trees. The caller fixes the pairing of kind and payload at
 * construction, and nothing checks it until run() casts the payload. Kind 19 re-posts the same
 * instance on the next animation frame, and kind 14 removes the instance from its view's pending
 * callbacks before acting.
 */
package app.browser;

import android.content.Context;
import android.media.AudioManager;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.preference.PreferenceFragmentCompat;

import appcore.AppHandle;

import autoscroll.AutoScroller;
import autoscroll.ScrollAnimator;

import app.service.BillingClientImpl;
import app.service.BillingResponseCodes;
import com.android.billingclient.api.BillingResult;
import app.service.InitRequest;

import cache.LruCachePolicy;

import caching.CachingPersistenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.renvevik.controller.InterstitialAdManager;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.M_2;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.P_2;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;

import config.BackoffInfo;
import config.ConfigUpdater;

import connection.RealtimeConnection;

import continuation.MultiTaskContinuation;

import core.ApplyMerge;
import core.ApplyOverwrite;
import core.CompoundWrite;
import core.Constants;
import core.DatabaseContext;
import core.KeepSyncedRegistration;
import core.Path;
import core.Repo;
import core.RepoInfo;
import core.SyncTree;
import core.TreeValueSource;
import core.UserWriteRecord;

import database.AuthTokenHolder;
import database.DatabaseException;

import deferred.DeferredTask;

import app.dispatch2.SharedDispatcher;

import drag.DragHelper;

import events.GenericHolder;

import host.HostInfo;

import hover.HoverView;

import inapp.AppCheckTokenProvider;
import inapp.AuthTokenProvider;
import app.inapp.InAppResourceHandler;
import inapp.ReferenceCleaner;

import installations.InstallationsClient;

import layout.DeferredUpdater;

import listeners.ListenerRegistry;
import listeners.RemoteConfigCompleteListener;

import log.LogWrapper;

import logging.FinanceSelections;

import measurement.MeasurementManager;

import messaging.util.MessageUtils;

import noop.NoopPersistence;

import ondisconnect.DisconnectTree;

import persist.PersistenceManager;

import persistence.ConnectionLifecycleListener;
import persistence.DiskStorage;

import platform.AndroidPlatform;

import query.QueryParams;
import query.QuerySpec;

import app.task2.CallbackAsyncTask;
import app.task2.ClearTask;

import recycler.ScrollableList;

import refs.TrackedReference;

import server.RunLoopHolder;
import server.ServerValues;

import setup.ConnectionContext;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.Node;

import app.task.AsyncTaskHolder;

import text.TextUtil;

import toolbar.ToolbarHider;
import carousel.TooltipView;

import util.CodeUtils;

import utilities.Checks;
import utilities.RunLoop;
import utilities.SystemClockSource;

import viewcompat.ViewCompatHelper;

import volume.VolumeChangeRunnable;
import volume.VolumeMonitor;

import wakelock.WakeLockWrapper;

import web.WebViewHolder;

import work.WorkInitializer;

import wrappers.LoopListener;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

/**
 * kind and payload are final, so every run of one instance takes the same branch against the same
 * object, and an instance can be posted more than once.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and any other value takes
     * the default repo-setup branch.
     */
    public final int kind;
    /**
     * Cast by the chosen branch to its own type; a payload of the wrong type for the kind fails
     * with ClassCastException only when run() executes, not at construction.
     */
    public final Object payload;

    /**
     * Shortcut for kind 13 that keeps only the holder's WebView, which case 13 later destroys.
     */
    public DispatchRunnable(WebViewHolder webViewHolder) {
        this.kind = 13;
        this.payload = webViewHolder.webView;
    }

    // The kind selects which deferred action runs against the payload.
    @Override
    public final void run() {
        // volume starts at 0 so case 9 reports silence when the stream is at 0 or has no maximum;
        // i is used by case 14, first as a mouse flag and then as the simulated action.
        float volume = 0.0F;
        int i = 0;
        switch (this.kind) {
            case 0:
                // Removes the dead client's binder from the service's connections;
                // BrowserClient.binderDied posts this kind to the service handler, so the removal
                // runs on that handler's thread and not on the binder thread.
                BrowserClient browserClient = (BrowserClient) this.payload;
                browserClient.service.connections.remove(((Messenger) browserClient.callbacks.messenger).getBinder());
                return;
            case 1:
                // Rethrows the stored exception wrapped in a RuntimeException on whichever thread
                // runs this, so a failure captured elsewhere surfaces there.
                throw new RuntimeException((Exception) this.payload);
            case 2:
                // Timeout release: under the wrapper's lock, a lock that is still held is logged
                // and force-released; if it is still held after that, the reference count is set
                // to 1 before one more release(). A lock already released does nothing.
                WakeLockWrapper wakeLock = (WakeLockWrapper) this.payload;
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.forceRelease();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.release();
                            break;
                        }
                    }
                }
                return;
            case 3:
                // Notifies each registered id token listener in turn.
                Iterator listenerIterator = ((FirebaseAuth) this.payload).idTokenListeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((FirebaseAuth.IdTokenListener) listenerIterator.next()).onIdTokenChanged((FirebaseAuth) this.payload);
                }
                return;
            case 4:
                // The list's scroll state is reset to 0 before its scrollers are stopped.
                ScrollableList scrollableList = (ScrollableList) this.payload;
                scrollableList.setScrollState(0);
                scrollableList.stopScrollers();
                return;
            case 5:
                // Reports the billing service disconnect to the client's state listener; any
                // Throwable the listener throws is logged as a warning and not rethrown, so it
                // cannot escape the thread running this.
                SharedDispatcher sharedDispatcher = (SharedDispatcher) this.payload;
                try {
                    ((BillingClientImpl) sharedDispatcher.secondary).stateListener.onBillingServiceDisconnected();
                    return;
                } catch (Throwable th2) {
                    Log.w("BillingClient", "Exception calling onBillingServiceDisconnected.", th2);
                    return;
                }
            case 6:
                // Async execution timeout: the billing client goes back to state 0, the
                // SERVICE_TIMEOUT result is logged against the request's operation with the label
                // EXECUTE_ASYNC_TIMEOUT, and that same result is delivered to the request.
                InitRequest initRequest = (InitRequest) this.payload;
                BillingClientImpl billingClientImpl = initRequest.client;
                billingClientImpl.setState(0);
                BillingResult timeoutResult = BillingResponseCodes.SERVICE_TIMEOUT;
                billingClientImpl.logResult(initRequest.operation, timeoutResult, "EXECUTE_ASYNC_TIMEOUT");
                initRequest.deliverResult(timeoutResult);
                return;
            case 7:
                // If the holder has a callback, it is told the advertising id is unavailable; a
                // null callback is skipped.
                TBLAdvertisingIdInfo.AdvertisingIdCallback advertisingIdCallback = (TBLAdvertisingIdInfo.AdvertisingIdCallback) ((AsyncTaskHolder) this.payload).callback;
                if (advertisingIdCallback != null) {
                    advertisingIdCallback.onIdUnavailable();
                    return;
                }
                return;
            case 8:
                // updatePending is cleared before update() runs, so it already reads false during
                // the update itself.
                DeferredUpdater deferredUpdater = (DeferredUpdater) this.payload;
                deferredUpdater.updatePending = false;
                deferredUpdater.update();
                return;
            case 9:
                VolumeMonitor volumeMonitor = (VolumeMonitor) this.payload;
                AudioManager audioManager = volumeMonitor.audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC. The level is current over maximum, capped
                // at 1.0; for example 7 of 15 gives about 0.467, and a maximum or current level of
                // 0 leaves 0.0.
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                // getClass() here only throws a NullPointerException if config is null; its result
                // is not used.
                volumeMonitor.config.getClass();
                if (streamMaxVolume > 0 && streamVolume > 0) {
                    volume = (float) streamVolume / streamMaxVolume;
                    if (volume > 1.0F) {
                        volume = 1.0F;
                    }
                }
                // getAndSet stores the new level even when it matches, and only a previous value
                // that differs posts a VolumeChangeRunnable to the monitor's handler; for example
                // a stored 0.4 followed by 0.4 posts nothing.
                volumeMonitor.checkScheduled.set(false);
                if (((Float) volumeMonitor.lastVolume.getAndSet(Float.valueOf(volume))).floatValue() != volume) {
                    volumeMonitor.handler.post(new VolumeChangeRunnable(this, volume));
                    return;
                }
                return;
            case 10:
                // The settler's posted flag is cleared at the start of the run, before the sheet's
                // state is checked.
                sheet.StateSettler stateSettler = (sheet.StateSettler) this.payload;
                stateSettler.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) stateSettler.behavior;
                DragHelper dragHelper = null; // BottomSheetBehavior keeps its ViewDragHelper private; setState settles by itself
                if (dragHelper != null && dragHelper.continueSettling()) {
                    stateSettler.continueSettlingTo(stateSettler.targetState);
                    return;
                } else {
                    // A sheet still in state 2 (BottomSheetBehavior.STATE_SETTLING) is moved to
                    // the settler's targetState; any other state is left as it is.
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(stateSettler.targetState);
                        return;
                    }
                    return;
                }
            case 11:
                // A null trace does nothing; otherwise the library's start-from-background
                // runnable is run directly on this thread.
                AppStartTrace appStartTrace = (AppStartTrace) this.payload;
                if (appStartTrace != null) { // the library's own runnable checks that onCreate was not recorded yet
                    new AppStartTrace.StartFromBackgroundRunnable(appStartTrace).run();
                    return;
                }
                return;
            case 12:
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.payload;
                referenceCleaner.getClass();
                // remove() blocks until a tracked reference is enqueued, and each one is released
                // in turn. This case returns only when its thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            TrackedReference reference = (TrackedReference) ((ReferenceQueue) referenceCleaner.queue).remove();
                            referenceCleaner.release(reference);
                        }
                    } catch (InterruptedException unused) {
                        // The interrupt flag is set again after catching, so code further up the
                        // thread's stack can still see that the thread was interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            // Destroys the WebView taken from the holder; WebView methods must be called on the UI
            // thread, so this instance has to run there.
            case 13:
                ((WebView) this.payload).destroy();
                return;
            case 14:
                HoverView hoverView = (HoverView) this.payload;
                // removeCallbacks drops any still-queued post of this same runnable, so one run
                // replays the last hover event at most once.
                hoverView.removeCallbacks(this);
                MotionEvent motionEvent = hoverView.lastHoverEvent;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; i becomes 1 to mark a mouse
                    // pointer.
                    if (motionEvent.getToolType(0) == 3) {
                        i = 1;
                    }
                    int actionMasked = motionEvent.getActionMasked();
                    // A mouse stops replaying after ACTION_HOVER_EXIT (10) or ACTION_UP (1); any
                    // other tool stops only after ACTION_UP.
                    if (i != 0) {
                        if (actionMasked == 10 || actionMasked == 1) {
                            return;
                        }
                    } else if (actionMasked == 1) {
                        return;
                    }
                    // ACTION_HOVER_MOVE (7) or ACTION_HOVER_ENTER (9) is replayed as
                    // ACTION_HOVER_MOVE, and everything else as ACTION_MOVE (2); for example a
                    // finger's ACTION_DOWN (0) becomes a simulated ACTION_MOVE stamped with the
                    // view's lastEventTime.
                    if (actionMasked != 7 && actionMasked != 9) {
                        i = 2;
                    } else {
                        i = 7;
                    }
                    ((HoverView) this.payload).sendSimulatedEvent(motionEvent, i, ((HoverView) this.payload).lastEventTime, false);
                    return;
                }
                return;
            case 15:
                // Logs under WorkInitializer.TAG, then has the initializer's scheduler reschedule
                // all work.
                FinanceSelections.get().debug(WorkInitializer.TAG, "onInitializeTasks(): Rescheduling work");
                ((WorkInitializer) this.payload).scheduler.rescheduleAll();
                return;
            case 16:
                // Queues a ClearTask whose callback is the queue holder itself: the task is
                // appended to pending, and next() is called only when no task is current, so an
                // idle queue starts moving at once while a busy one leaves the task waiting.
                SharedDispatcher sharedDispatcher2 = (SharedDispatcher) ((MeasurementManager) this.payload).dispatcher;
                sharedDispatcher2.getClass();
                CallbackAsyncTask clearTask = new ClearTask(sharedDispatcher2);
                app.task2.TaskQueue queueHolder = (app.task2.TaskQueue) sharedDispatcher2.secondary;
                clearTask.callback = queueHolder;
                ((ArrayDeque) queueHolder.pending).add(clearTask);
                if (((CallbackAsyncTask) queueHolder.current) == null) {
                    queueHolder.next();
                    return;
                }
                return;
            case 17:
                // trySetException returns false if the task has already completed, so the "No
                // response" warning is logged only when no result arrived before this timeout ran.
                IOException timeoutException = new IOException("TIMEOUT");
                if (((TaskCompletionSource) this.payload).trySetException(timeoutException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 18:
                // Does nothing when canUpdate() is false. While the stored backoff end is still in
                // the future, it calls retryLater(); for example a backoffEnd one minute ahead
                // makes before() true. Otherwise it waits for both the installation id and token
                // tasks and continues with them on the executor.
                ConfigUpdater configUpdater = (ConfigUpdater) this.payload;
                if (configUpdater.canUpdate()) {
                    BackoffInfo backoffInfo = configUpdater.metadata.getBackoffInfo();
                    // The clock is only null-checked; the current time comes from
                    // System.currentTimeMillis().
                    configUpdater.clock.getClass();
                    if (new Date(System.currentTimeMillis()).before(backoffInfo.backoffEnd)) {
                        configUpdater.retryLater();
                        return;
                    }
                    Task idTask = ((InstallationsClient) configUpdater.installations).getId();
                    Task tokenTask = ((InstallationsClient) configUpdater.installations).getToken();
                    ScheduledExecutorService executor = configUpdater.executor;
                    Task combinedTask = Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(executor, new MultiTaskContinuation(configUpdater, idTask, tokenTask, 7));
                    // whenAllComplete succeeds even when the combined task fails, so the
                    // completion listener runs in either case and receives combinedTask to inspect
                    // itself.
                    Tasks.whenAllComplete(combinedTask).continueWith(executor, new RemoteConfigCompleteListener(14, configUpdater, combinedTask));
                    return;
                }
                return;
            case 19:
                AutoScroller autoScroller = (AutoScroller) this.payload;
                // Each frame advances the scroll while animating is true; the flag is cleared here
                // once the animation should end, and that stops the frame loop.
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollAnimator scrollAnimator = autoScroller.scroller;
                    // A pending reset restarts the animator: start and last times become the
                    // current animation time, stopValue becomes 0.5, and stopTime -1 keeps the
                    // ramp-down check below from ending the animation.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long resetTime = scrollAnimator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.stopTime = -1L;
                        scrollAnimator.lastTime = resetTime;
                        scrollAnimator.stopValue = 0.5f;
                    }
                    // The animation ends once rampDownDuration has passed after a positive
                    // stopTime, or when shouldAnimate() is false; for example stopTime 1000 and
                    // rampDownDuration 500 end it on any frame after 1500.
                    if ((scrollAnimator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollAnimator.stopTime + scrollAnimator.rampDownDuration) || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    View scrollTarget = autoScroller.target;
                    // A pending cancel sends the target one synthetic ACTION_CANCEL (action 3) at
                    // the current uptime before any scrolling starts, and recycles the event right
                    // after.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long downTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(downTime, downTime, 3, 0.0f, 0.0f, 0);
                        scrollTarget.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // lastTime 0 means the animator's times were never set, so there is no
                    // previous frame to measure elapsed time from.
                    if (scrollAnimator.lastTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTime = AnimationUtils.currentAnimationTimeMillis();
                    float value = scrollAnimator.getValueAt(currentAnimationTime);
                    long elapsed = currentAnimationTime - scrollAnimator.lastTime;
                    scrollAnimator.lastTime = currentAnimationTime;
                    // The factor 4v − 4v² (v from getValueAt) is 0 at v = 0 and v = 1 and peaks at
                    // 1 when v = 0.5; for example 16 ms elapsed, v = 0.25 and speed 0.5 give
                    // (int)(16 × 0.75 × 0.5) = 6 pixels, and the int cast truncates toward zero.
                    int scrollDelta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimator.speed);
                    autoScroller.listView.scrollListBy(scrollDelta);
                    WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                    // Re-posting itself on the target's next animation frame keeps the loop
                    // running until the end check above clears animating.
                    scrollTarget.postOnAnimation(this);
                    return;
                }
                return;
            case 20:
                // Turns on keep-synced for the holder's path and query params by adding a
                // KeepSyncedRegistration to the repo's server sync tree.
                AuthTokenHolder authTokenHolder = (AuthTokenHolder) this.payload;
                QueryParams queryParams = authTokenHolder.params;
                Path queryPath = authTokenHolder.path;
                QuerySpec querySpec = new QuerySpec(queryPath, queryParams);
                Repo syncRepo = authTokenHolder.repo;
                syncRepo.getClass();
                // An empty path passes; otherwise the path's first key must not be the info key,
                // since info data is kept in a separate tree.
                Checks.check(queryPath.isEmpty() || !queryPath.getFront().equals(Constants.INFO_KEY));
                SyncTree serverTree = syncRepo.serverSyncTree;
                HashSet keepSyncedQueries = serverTree.keepSyncedQueries;
                // keepSyncedQueries guards against duplicates, so a second request for an equal
                // QuerySpec adds no second registration.
                if (!keepSyncedQueries.contains(querySpec)) {
                    serverTree.addEventRegistration(new KeepSyncedRegistration(querySpec));
                    keepSyncedQueries.add(querySpec);
                }
                return;
            case 21:
                ((DeferredTask) this.payload).execute();
                return;
            case 22:
                // Reports the preference list view as newly focusable to the view hierarchy, which
                // may then give it focus.
                ViewGroup viewGroup = ((PreferenceFragmentCompat) this.payload).getListView();
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 23:
                // idleCheckTask is cleared before the check. The connection is interrupted with
                // reason connection_idle only if it is idle and more than 60000 ms have passed
                // since lastActivityTime; otherwise another idle check is scheduled. For example,
                // idle at 45 s since the last activity reschedules, and idle at 61 s interrupts.
                RealtimeConnection realtimeConnection = (RealtimeConnection) this.payload;
                realtimeConnection.idleCheckTask = null;
                realtimeConnection.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                if (realtimeConnection.isIdle() && currentTimeMillis > realtimeConnection.lastActivityTime + 60000L) {
                    realtimeConnection.interrupt("connection_idle");
                    return;
                } else {
                    realtimeConnection.scheduleIdleCheck();
                    return;
                }
            case 24:
                // Fades the toolbar view to alpha 0 over 400 ms; if starting the animation throws,
                // the error is logged and the view is hidden at once with visibility 8
                // (View.GONE).
                ToolbarHider toolbarHider = (ToolbarHider) this.payload;
                try {
                    ((TooltipView) toolbarHider.toolbar).animate().alpha(0.0f).setDuration(400L).start();
                    return;
                } catch (Throwable th3) {
                    int tooltipTag = TooltipView.DEFAULT_VALUE;
                    MessageUtils.logError("d", "Failed to create timer schedule, message - " + th3.getLocalizedMessage() + ". setting toolbar to visibility gone");
                    ((TooltipView) toolbarHider.toolbar).setVisibility(8);
                    return;
                }
            case 25:
                com.bumptech.glide.RequestManager glideRequest = (com.bumptech.glide.RequestManager) this.payload;
                glideRequest.onStart(); // what joining a started lifecycle does; the lifecycle field is not public
                return;
            case 26:
                try {
                    // The static interstitialShown flag allows one reveal per process. The first
                    // run sets it and makes the view VISIBLE (0), and later runs do nothing. The
                    // flag is set before the null check, so a null payload still uses up the
                    // reveal, and any Exception here is ignored.
                    if (!InterstitialAdManager.interstitialShown) {
                        InterstitialAdManager.interstitialShown = true;
                        View view = (View) this.payload;
                        if (view != null) {
                            view.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 27:
                ((com.taboola.android.tblnative.d_2) this.payload).d = false;
                return;
            case 28:
                // The listener stored in g is called once and then set to null, so running this
                // instance again finds nothing to call.
                com.taboola.android.tblnative.i_2 tblNative = (com.taboola.android.tblnative.i_2) this.payload;
                com.taboola.android.tblnative.b taboolaListener = tblNative.g;
                if (taboolaListener != null) {
                    ((P_2) taboolaListener).C(2);
                    tblNative.g = null;
                    return;
                }
                return;
            default:
                // Every kind without its own case lands here and builds the repo's runtime in
                // order: host info, a RealtimeConnection with run-loop-bound auth and App Check
                // providers, token-change listeners, connection initialization, persistence, the
                // info and server sync trees, replay of persisted writes, and finally the
                // connected and authenticated info flags.
                Repo repo = (Repo) this.payload;
                RepoInfo repoInfo = repo.repoInfo;
                String repoHost = repoInfo.host;
                String repoNamespace = repoInfo.namespace;
                boolean repoSecure = repoInfo.secure;
                HostInfo hostInfo = new HostInfo(repoHost, repoNamespace, repoSecure);
                DatabaseContext databaseContext = repo.context;
                AndroidPlatform platform = databaseContext.getPlatform();
                LogWrapper logWrapper = databaseContext.logger;
                AuthTokenProvider authProvider = databaseContext.authTokenProvider;
                RunLoopHolder runLoopHolder = databaseContext.runLoopHolder;
                // A context without a run loop holder is rejected before anything is built; every
                // provider wrapper below is bound to that holder's run loop.
                if (runLoopHolder == null) {
                    throw new RuntimeException("Custom run loops are not supported!");
                }
                RunLoop runLoop = (RunLoop) runLoopHolder.runLoop;
                RemoteConfigCompleteListener authListener = new RemoteConfigCompleteListener(29, authProvider, runLoop);
                AppCheckTokenProvider appCheckProvider = databaseContext.appCheckTokenProvider;
                if (runLoopHolder == null) {
                    throw new RuntimeException("Custom run loops are not supported!");
                }
                RemoteConfigCompleteListener appCheckListener = new RemoteConfigCompleteListener(29, appCheckProvider, runLoop);
                if (runLoopHolder == null) {
                    throw new RuntimeException("Custom run loops are not supported!");
                }
                boolean persistenceEnabled = databaseContext.persistenceEnabled;
                String userAgent = databaseContext.userAgent;
                AppHandle appHandle = databaseContext.app;
                appHandle.ensureActive();
                String appId = appHandle.options.appId;
                // The SSL session cache directory is the app-private sslcache directory (mode 0,
                // Context.MODE_PRIVATE), which getDir creates if it is missing.
                String sslCacheDir = ((Context) databaseContext.getPlatform().context).getApplicationContext().getDir("sslcache", 0)
                        .getAbsolutePath();
                ConnectionContext connectionContext = new ConnectionContext();
                connectionContext.logger = logWrapper;
                connectionContext.authTokenProvider = authListener;
                connectionContext.appCheckTokenProvider = appCheckListener;
                connectionContext.runLoop = runLoop;
                connectionContext.persistenceEnabled = persistenceEnabled;
                connectionContext.userAgent = userAgent;
                connectionContext.appId = appId;
                connectionContext.sslCacheDirectory = sslCacheDir;
                platform.getClass();
                RealtimeConnection connection = new RealtimeConnection(connectionContext, hostInfo, repo);
                ConnectionLifecycleListener lifecycleListener = new ConnectionLifecycleListener(connection);
                ((AppHandle) platform.appHandle).addLifecycleListener(lifecycleListener);
                // The connection is stored on the repo before the token listeners are registered
                // and before repo.connection.initialize() runs.
                repo.connection = connection;
                AuthTokenProvider tokenProvider = databaseContext.authTokenProvider;
                RunLoop tokenRunLoop = (RunLoop) databaseContext.runLoopHolder.runLoop;
                M_2 tokenChangeListener = new M_2(repo, 1);
                tokenProvider.getClass();
                RemoteConfigCompleteListener tokenChangeTask = new RemoteConfigCompleteListener(17, tokenRunLoop, tokenChangeListener);
                ((ListenerRegistry) tokenProvider.registry).add(tokenChangeTask);
                AppCheckTokenProvider appCheckTokenProvider = databaseContext.appCheckTokenProvider;
                RunLoop appCheckRunLoop = (RunLoop) databaseContext.runLoopHolder.runLoop;
                com.lansano.otpublishers.headless.cmp.ui.tv.adapters.l_2 appCheckChangeListener = new com.lansano.otpublishers.headless.cmp.ui.tv.adapters.l_2(repo);
                appCheckTokenProvider.getClass();
                LoopListener appCheckChangeTask = new LoopListener(appCheckRunLoop, appCheckChangeListener);
                ((ListenerRegistry) appCheckTokenProvider.registry).add(appCheckChangeTask);
                repo.connection.initialize();
                String persistenceHost = repoInfo.host;
                PersistenceManager persistenceManager;
                // With persistence on, the session id joins the host, "_" and the persistence key,
                // and each id may be used only once per session registry. For example, a second
                // repo with the same host and key throws DatabaseException. Storage on disk uses
                // that id and an LRU policy sized by cacheSize; without persistence, a
                // NoopPersistence is used.
                if (databaseContext.persistenceEnabled) {
                    AndroidPlatform sessionRegistry = databaseContext.sessionRegistry;
                    sessionRegistry.getClass();
                    String persistenceKey = databaseContext.persistenceKey;
                    String sessionId = TextUtil.concat(persistenceHost, "_", persistenceKey);
                    HashSet usedKeys = (HashSet) sessionRegistry.usedKeys;
                    if (usedKeys.contains(sessionId)) {
                        String message = TextUtil.surround("SessionPersistenceKey '", persistenceKey, "' has already been used.");
                        throw new DatabaseException(message);
                    }
                    usedKeys.add(sessionId);
                    DiskStorage diskStorage = new DiskStorage((Context) sessionRegistry.context, databaseContext, sessionId);
                    long cacheSize = databaseContext.cacheSize;
                    LruCachePolicy cachePolicy = new LruCachePolicy(cacheSize);
                    persistenceManager = new CachingPersistenceManager(databaseContext, diskStorage, cachePolicy);
                } else {
                    persistenceManager = new NoopPersistence(5);
                }
                // The info data starts as an empty node. The info sync tree always uses a
                // NoopPersistence, while the server tree uses the persistence manager chosen
                // above.
                P_2 infoData = new P_2(3, false);
                infoData.b_2 = EmptyNode.INSTANCE;
                repo.infoData = infoData;
                repo.onDisconnect = new DisconnectTree();
                SystemClockSource clockSource = new SystemClockSource();
                repo.eventRaiser = new GenericHolder(15, null, null, clockSource, false);
                NoopPersistence infoPersistence = new NoopPersistence(5);
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t_2 infoListener = new com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t_2(repo);
                repo.infoSyncTree = new SyncTree(databaseContext, infoPersistence, infoListener);
                com.google.android.material.datepicker.h_2 serverListener = new com.google.android.material.datepicker.h_2(repo,
                        6);
                repo.serverSyncTree = new SyncTree(databaseContext, persistenceManager, serverListener);
                // Persisted user writes are replayed in load order. Each write is sent again on
                // the connection, with action "p" for an overwrite and "m" for a merge, then
                // applied again to the server sync tree. Server values are resolved against a
                // snapshot generated once, before the loop.
                List userWrites = persistenceManager.loadUserWrites();
                HashMap serverValues = ServerValues.generateServerValues(repo.serverClock);
                // Long.MIN_VALUE lets any first write id pass the ordering check.
                long lastWriteId = Long.MIN_VALUE;
                for (UserWriteRecord write : (List<UserWriteRecord>) userWrites) {
                    InAppResourceHandler completionListener = new InAppResourceHandler(20, repo, write, false);
                    long writeId = write.writeId;
                    // Ids must strictly increase: ids 3 then 3, or 5 then 4, throw
                    // IllegalStateException. nextWriteId ends one past the last restored id, for
                    // example 8 after restoring id 7.
                    if (lastWriteId >= writeId) {
                        throw new IllegalStateException("Write ids were not in order.");
                    }
                    repo.nextWriteId = 1L + writeId;
                    boolean isOverwrite = write.isOverwrite();
                    LogWrapper dataLogger = repo.dataLogger;
                    long logWriteId = write.writeId;
                    Path writePath = write.path;
                    if (isOverwrite) {
                        if (dataLogger.logsDebug()) {
                            dataLogger.debug(null, CodeUtils.prefixed(logWriteId, "Restoring overwrite with id "));
                        }
                        repo.connection.putInternal("p", writePath.wireFormat(), write.getOverwrite().getValue(true), null, completionListener);
                        Node overwrite = write.getOverwrite();
                        SyncTree valueTree = repo.serverSyncTree;
                        Node resolvedOverwrite = ServerValues.resolveNode(overwrite, new TreeValueSource(valueTree, writePath), serverValues);
                        SyncTree overwriteTree = repo.serverSyncTree;
                        Node visibleOverwrite = write.getOverwrite();
                        overwriteTree.getClass();
                        Checks.checkState("We shouldn't be persisting non-visible writes.", true);
                        Path overwritePath = write.path;
                        long overwriteId = write.writeId;
                        ApplyOverwrite applyOverwrite = new ApplyOverwrite(overwriteTree, false, overwritePath, visibleOverwrite, overwriteId, resolvedOverwrite);
                        // The overwrite is applied inside the sync tree's persistence runner
                        // transaction, pairing the stored node with its resolved form.
                        List overwriteEvents = (List) overwriteTree.persistenceRunner.runInTransaction(applyOverwrite);
                    } else {
                        if (dataLogger.logsDebug()) {
                            dataLogger.debug(null, CodeUtils.prefixed(logWriteId, "Restoring merge with id "));
                        }
                        repo.connection.putInternal("m", writePath.wireFormat(), write.getMerge().toValueMap(), null, completionListener);
                        CompoundWrite resolvedMerge = ServerValues.resolveMerge(write.getMerge(), repo.serverSyncTree, writePath, serverValues);
                        SyncTree mergeTree = repo.serverSyncTree;
                        CompoundWrite merge = write.getMerge();
                        mergeTree.getClass();
                        Path mergePath = write.path;
                        long mergeId = write.writeId;
                        ApplyMerge applyMerge = new ApplyMerge(mergeTree, mergePath, merge, mergeId, resolvedMerge);
                        // The merge is applied the same way inside the sync tree's persistence
                        // runner transaction.
                        List mergeEvents = (List) mergeTree.persistenceRunner.runInTransaction(applyMerge);
                    }
                    lastWriteId = writeId;
                }
                ChildKey connectedKey = Constants.CONNECTED_KEY;
                Boolean notSet = Boolean.FALSE;
                // After the replay, the connected and authenticated info entries both start as
                // false.
                repo.updateInfo(connectedKey, notSet);
                repo.updateInfo(Constants.AUTHENTICATED_KEY, notSet);
                return;
        }
    }

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
