/*
 * Runs one of twenty-five small tasks, chosen by the integer a, on the two captured values b_2 and
 * c. Each branch casts those values to the types it expects, so the code that builds an m_2 must
 * pair each a with matching objects. The branches cover TV vendor-detail screens and their
 * accessibility focus, player surface and playback updates, app event queuing and persistence,
 * access-token refresh results, view-tree indexing and some logging. Several branches read and
 * write static state shared with other code: EventQueue, ProcessedEventStore, the
 * IndexingScheduler fields and the companion fields of e0_2 and k_2. Any a outside 0..23 falls
 * into the final ringtone branch.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import accessibility.AnnouncementUtils

import analytics.EventCollector

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.LongSparseArray
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText

import ui.consent.ConsentUtils as S_2
import androidx.recyclerview.widget.LinearLayoutManager

import appevents.AppEvent
import appevents.EventBatch
import appevents.EventLogger
import appevents.EventQueue
import appevents.EventStorage
import appevents.FlushReason
import appevents.TokenAppPair

import auth.AccessToken
import auth.AccessTokenManager
import auth.RefreshCallback
import auth.RequestBatch
import auth.RequestCallback
import auth.Response
import auth.SdkContext

import base.HostBase

import callbacks.TypedCallback

import codeless.InputTracker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.P_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.k_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l0
import com.pushwoosh.inapp.view.RichMediaWebActivity
import com.taboola.android.tblweb.TBLWebViewManager

import core.SdkState

import app.fensatix.FensaTix

import indexing.EventSender
import indexing.IndexingScheduler

import inapp.HtmlData

import lifecycle.ArticleStyleKeys
import lifecycle.LifecycleHost

import logging.Logger2

import nativevideo.VideoController


import org.json.JSONObject

import playback.PlaybackUpdate

import player.MenuWrapper
import player.PlaybackCounters
import player.PlayerListener

import processing.ProcessedEventStore

import relay.ListenerRelay

import requests.IndexRequests

import runnables.TaggedRunnable

import source.PeriodId

import state.ViewState

import strings.StringBuilders

import threading.MainThread
import threading.TaskRunner

import timing.IndexingTask

import unnamed.LifecycleEventHandler

import video.SurfaceOwner

import viewcallbacks.ViewConsumer

import app.webclient.DialogUriFactory

import app.billing.wrapper.TaggedWrapper

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small tasks, selected by [a], on the two captured values [b_2] and [c].
 */
class m_2(@JvmField val a: Int, @JvmField val b_2: Any?, @JvmField val c: Any?) : Runnable {

    /**
     * Fixes a at 10, so run only logs that the native in-app view is skipped, using the htmlData
     * name. The type argument is not stored, and the delegate kept as b_2 is not read by case 10.
     */
    constructor(delegate: P_2, type: String?, htmlData: HtmlData) : this(10, delegate, htmlData)

    /**
     * Each call runs a single branch. The casts at the top of a branch throw ClassCastException
     * when the captured values do not match, before any of that branch's work is done.
     */
    override fun run() {
        when (a) {
            0 -> {
                // Moves accessibility focus to the input and announces the message
                val fragment = c as e_2
                // Case 0 expects c to be an e_2 fragment and b_2 to be the EditText that should
                // receive focus.
                val input: View = b_2 as EditText
                input.requestFocus()
                // Marks fragment.P as important for accessibility before the focus action, so
                // services can reach the input. The ?. skips this when P is null.
                fragment.P?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                input.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                val message = fragment.M
                // The announcement joins the two message parts with ". ". For example, a = "Error"
                // and b = "Name required" give "Error. Name required".
                val announcement = StringBuilders.of(message.a, ". ").append(message.b).toString()
                AnnouncementUtils.announce(input.context, announcement)
            }
            1 -> {
                // Case 1 handles the disclosure response for an e0_2 fragment.
                val response = b_2 as retrofit2.Response<String>
                val fragment = c as e0_2
                try {
                    val body = response.body
                    // A null body leaves the adapter and b0 unchanged.
                    if (body != null) {
                        val json = JSONObject(body as String)
                        // Builds the details from the parsed JSON and the fragment's e0. A parse
                        // failure or any other exception goes to the catch below instead of
                        // escaping run.
                        val details = fragment.h(fragment.e0, json)
                        val adapter = fragment.W
                        if (adapter != null) {
                            adapter.f = details
                            // G is recomputed from adapter.m() after f is replaced, so f must be
                            // set first or G would reflect the old details.
                            adapter.G = adapter.m()
                        }
                        // b0 becomes 1 only after a body was parsed. Case 3 puts it back to 0 when
                        // it reuses an existing iab details fragment.
                        fragment.b0 = 1
                    }
                } catch (e: Exception) {
                    // Errors are only logged through S_2.z, so b0 keeps its previous value.
                    S_2.z("Error while fetching IAB Vendor Disclosure details:  ", e.message, "TV Vendor")
                }
            }
            2 -> {
                // Case 2 restores focus to row y0 of the l0 list.
                val fragment = c as l0
                val layoutManager = b_2 as LinearLayoutManager?
                if (layoutManager != null) {
                    // findViewByPosition returns null for a row that is not laid out, and a null
                    // manager also skips all the work, so nothing is focused then.
                    val view = layoutManager.findViewByPosition(fragment.y0)
                    if (view != null) {
                        view.requestFocus()
                        // Sends both the focused and the accessibility-focused events, so
                        // accessibility services move to the row along with input focus.
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                }
            }
            3 -> {
                // Shows the vendor details, reusing the fragment if it is already added
                val fragment = b_2 as l0
                // Case 3 opens the vendor details in fragment l0 for vendorId.
                val vendorId = c as String
                // Does nothing unless the fragment is attached and not detached, and the id is
                // non-empty.
                if (fragment.isAdded && !fragment.isDetached &&
                    !com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(vendorId)
                ) {
                    // Stays -1 when neither t0 nor u0 is visible. The value reaches a newly
                    // created details fragment as g0 or O.
                    var focusId = -1
                    // p0 selects the iab or the google path, ignoring case. Any other value does
                    // nothing.
                    if ("iab".equals(fragment.p0, ignoreCase = true)) {
                        // When the lookup misses, the vendor array is rebuilt. The details are
                        // looked up again further down.
                        if (fragment.N?.getVendorDetails("iab", vendorId) == null) {
                            fragment.N?.reInitVendorArray()
                        }
                        val sdk = fragment.N
                        if (sdk != null) {
                            // t0 takes priority over u0 when both are visible.
                            if (fragment.t0.visibility == View.VISIBLE) {
                                focusId = fragment.t0.id
                            } else if (fragment.u0.visibility == View.VISIBLE) {
                                focusId = fragment.u0.id
                            }
                            // A child already tagged OT_VENDOR_DETAILS of the matching type is
                            // refreshed in place, and the early return means r is not called again
                            // for it.
                            val existing = fragment.childFragmentManager.findFragmentByTag("OT_VENDOR_DETAILS")
                            if (existing is e0_2 && existing.isAdded) {
                                fragment.d0 = existing
                                // The iab path looks vendors up by number. A non-numeric vendorId
                                // throws NumberFormatException here, and this branch has no catch
                                // around it.
                                existing.T = existing.S?.getVendorDetails(vendorId.toInt())
                                // Clears V and resets b0 to 0, the flag case 1 sets once
                                // disclosure data has loaded.
                                existing.V = JSONObject()
                                existing.b0 = 0
                                // m() and the scroll to the top run only when G is non-null.
                                if (existing.G != null) {
                                    existing.m()
                                    existing.P.scrollTo(0, 0)
                                }
                                return
                            }
                            val eventListener = fragment.P
                            val showRefresh = fragment.C0
                            // Creates a new details fragment for this vendor when no reusable
                            // child exists.
                            val details = e0_2()
                            val bundle = Bundle()
                            // The tag stored in the arguments matches the one findFragmentByTag
                            // looks for above, which is what lets a later call reuse this
                            // fragment.
                            bundle.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS")
                            details.arguments = bundle
                            details.U = fragment
                            // S must be set before T, because T is read through S on the next
                            // line.
                            details.S = sdk
                            details.T = details.S?.getVendorDetails(vendorId.toInt())
                            details.X = eventListener
                            details.f0 = showRefresh
                            details.g0 = focusId
                            // d0 keeps the current iab details fragment, and r(d0) below shows it.
                            fragment.d0 = details
                            val properties = fragment.N0
                            if (properties != null) {
                                // h0 is a companion field shared by every e0_2 instance. It is
                                // overwritten only when N0 is non-null.
                                e0_2.h0 = properties
                            }
                            fragment.r(fragment.d0)
                        }
                    } else if ("google".equals(fragment.p0, ignoreCase = true)) {
                        // The google path mirrors the iab one but uses k_2 and string vendor ids.
                        // It does not reset any flag when reusing a fragment.
                        if (fragment.N?.getVendorDetails("google", vendorId) == null) {
                            fragment.N?.reInitVendorArray()
                        }
                        val sdk = fragment.N
                        if (sdk != null) {
                            if (fragment.t0.visibility == View.VISIBLE) {
                                focusId = fragment.t0.id
                            } else if (fragment.u0.visibility == View.VISIBLE) {
                                focusId = fragment.u0.id
                            }
                            val existing = fragment.childFragmentManager.findFragmentByTag("OT_VENDOR_DETAILS")
                            if (existing is k_2 && existing.isAdded) {
                                fragment.e0 = existing
                                // Refreshes F through the existing fragment's own w rather than
                                // through fragment.N.
                                existing.F = existing.w?.getVendorDetails("google", vendorId)
                                // a() and the scroll run only when d is non-null.
                                if (existing.d != null) {
                                    existing.a()
                                    existing.i.scrollTo(0, 0)
                                }
                                return
                            }
                            val eventListener = fragment.P
                            val showRefresh = fragment.C0
                            val details = k_2()
                            val bundle = Bundle()
                            bundle.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS")
                            details.arguments = bundle
                            details.G = fragment
                            details.w = sdk
                            details.F = details.w?.getVendorDetails("google", vendorId)
                            details.H = eventListener
                            details.N = showRefresh
                            details.O = focusId
                            // e0 holds the google details fragment, in the way d0 holds the iab
                            // one.
                            fragment.e0 = details
                            val properties = fragment.N0
                            if (properties != null) {
                                // P is a companion field shared across k_2 instances and is
                                // replaced only when N0 is non-null.
                                k_2.P = properties
                            }
                            fragment.r(fragment.e0)
                        }
                    }
                }
            }
            // Case 4 passes the JSON object to the static TBLWebViewManager.a together with the
            // manager instance.
            4 -> TBLWebViewManager.a(b_2 as TBLWebViewManager, c as JSONObject)
            // Case 5 reaches the VideoController through field c of b_2 and hands the playback
            // update to its listener.
            5 -> ((b_2 as com.taboola.android.tblnative.j_2).c as VideoController).listener.onUpdate(c as PlaybackUpdate)
            6 -> {
                val relay = b_2 as ListenerRelay
                val player = (relay.listener as PlayerListener).player
                val update = c as PlaybackUpdate
                // Stores the update before sending event 25, so listeners that read currentUpdate
                // during the event see the new value.
                player.currentUpdate = update
                player.listeners.sendEvent(25, MenuWrapper(update))
            }
            7 -> {
                val relay = b_2 as ListenerRelay
                // Case 7 reports counters to the player's analytics collector.
                val counters = c as PlaybackCounters
                synchronized(counters) {}
                val listener = relay.listener as PlayerListener
                val collector: EventCollector = listener.player.analytics
                // The event info is built for the period that is current in the collector's queue
                // at the moment this runs.
                val eventInfo = collector.createEventInfo(collector.queue.current as PeriodId)
                // Sends event code 1020 with a TypedCallback that carries the event info, the
                // counters and tag 24.
                collector.send(eventInfo, 1020, TypedCallback(eventInfo, counters, 24))
            }
            // Case 8 ends the job with wantsReschedule false, so the JobScheduler does not retry
            // it.
            8 -> (b_2 as JobInfoSchedulerService).jobFinished(c as JobParameters, false)
            9 -> {
                // Swaps in a surface for the new texture and releases the old ones
                val owner = b_2 as SurfaceOwner
                // Keeps the previous texture and surface so they can be released after the switch.
                val oldTexture = owner.surfaceTexture
                val oldSurface = owner.surface
                val texture = c as SurfaceTexture
                val surface = Surface(texture)
                owner.surfaceTexture = texture
                owner.surface = surface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during the
                // loop do not get this surface.
                for (listener in owner.listeners as CopyOnWriteArrayList<*>) {
                    (listener as PlayerListener).player.setSurface(surface)
                }
                // The old texture and surface are released only after every listed player has been
                // switched to the new surface.
                oldTexture?.release()
                oldSurface?.release()
            }
            10 -> {
                // Case 10 only logs. The name comes from the HtmlData captured by the secondary
                // constructor.
                Logger2.info(
                    "[InApp]ResourceViewStrategyFactory",
                    "native in-app detected but pushwoosh-inapp-ui module is not connected, skipping: " +
                        (c as HtmlData).name
                )
            }
            11 -> {
                val host: HostBase = b_2 as LifecycleHost
                val styleKeys = c as ArticleStyleKeys
                // Case 11 wraps the style keys and the host in a LifecycleEventHandler with tag 3
                // and hands it to the host's dispatcher.
                val handler = LifecycleEventHandler(3, styleKeys, host)
                host.dispatcher.dispatch(handler)
            }
            12 -> {
                val picker = b_2 as com.google.android.material.datepicker.h_2
                // Case 12 wraps the list in a TaggedWrapper with tag 25 and runs it on the
                // picker's TaskRunner.
                val wrapped = TaggedWrapper(25, c as ArrayList<*>, null, false)
                (picker.b as TaskRunner).execute(wrapped)
            }
            13 -> {
                val window = b_2 as Window
                val callback = c as ViewConsumer
                try {
                    // findViewById may return null, and that null is passed to accept. Throwables
                    // from the lookup or from the callback itself are logged instead of
                    // propagated.
                    callback.accept(window.decorView.findViewById<View>(android.R.id.content))
                } catch (e: Throwable) {
                    Logger2.error("ModalRichMediaWindowUtils", "Failed to deliver parent view to async callback", e)
                }
            }
            14 -> {
                // Case 14 first delivers each pair of RequestCallback and Response, then applies
                // every token refresh result in the batch.
                val callbacks = b_2 as ArrayList<*>
                val requests = c as RequestBatch
                for (item in callbacks) {
                    val pair = item as Pair<*, *>
                    (pair.first as RequestCallback).onCompleted(pair.second as Response)
                }
                for (item in requests.callbacks as ArrayList<*>) {
                    val callback = item as RefreshCallback
                    val accessToken = callback.accessToken
                    val refreshResult = callback.refreshResult
                    val permissionsCallSucceeded = callback.permissionsCallSucceeded
                    val permissions = callback.permissions
                    val declinedPermissions = callback.declinedPermissions
                    val expiredPermissions = callback.expiredPermissions
                    val manager = callback.manager
                    // The token, expiry times and graph domain come from the refresh response.
                    // Missing values fall back to the old token's fields below.
                    val newToken = refreshResult.accessToken as String?
                    val expiresAt = refreshResult.expiresAt
                    val dataAccessExpirationTime = refreshResult.dataAccessExpirationTime as Long?
                    val graphDomain = refreshResult.graphDomain as String?
                    try {
                        val state: SdkState = AccessTokenManager.state
                        // With no current token there is nothing to update, but the finally block
                        // still runs.
                        if (state.manager().currentToken != null) {
                            val currentUserId = state.manager().currentToken?.userId
                            // Only replace the token if it still belongs to the same user and the refresh returned data
                            if (currentUserId == accessToken.userId &&
                                (permissionsCallSucceeded.get() || newToken != null || expiresAt != 0)
                            ) {
                                // An absolute expiresAt in seconds wins, then a relative
                                // expiresIn, otherwise the old expiry stays. For example,
                                // expiresAt 0, expiresIn 3600 and now 1,000,000 ms give 3,600,000
                                // + 1,000,000 = 4,600,000 ms.
                                var expires = accessToken.expires
                                if (refreshResult.expiresAt != 0) {
                                    expires = Date(refreshResult.expiresAt * 1000L)
                                } else if (refreshResult.expiresIn != 0) {
                                    val now = Date().time
                                    expires = Date(refreshResult.expiresIn * 1000L + now)
                                }
                                // The three permission lists are replaced only when the
                                // permissions call succeeded. Token and graph domain fall back
                                // when null, the refresh time is set to now, and
                                // dataAccessExpirationTime is converted from seconds to
                                // milliseconds.
                                val updated = AccessToken(
                                    newToken ?: accessToken.token,
                                    accessToken.applicationId,
                                    accessToken.userId,
                                    if (!permissionsCallSucceeded.get()) accessToken.permissions else permissions,
                                    if (!permissionsCallSucceeded.get()) accessToken.declinedPermissions else declinedPermissions,
                                    if (!permissionsCallSucceeded.get()) accessToken.expiredPermissions else expiredPermissions,
                                    accessToken.source,
                                    expires,
                                    Date(),
                                    if (dataAccessExpirationTime != null) Date(dataAccessExpirationTime * 1000L)
                                    else accessToken.dataAccessExpirationTime,
                                    graphDomain ?: accessToken.graphDomain
                                )
                                state.manager().setCurrentToken(updated, true)
                            }
                        }
                    } finally {
                        // Clears refreshInProgress whether the token was replaced, skipped or an
                        // exception was thrown, so a later refresh can start.
                        manager.refreshInProgress.set(false)
                    }
                }
            }
            15 -> {
                // Case 15 adds one app event to the batch kept for the token and application pair.
                val pair = b_2 as TokenAppPair
                val event = c as AppEvent
                // Once FensaTix flags EventQueue, this work is skipped entirely. Throwables go
                // to FensaTix instead of propagating.
                if (!FensaTix.isCrashing(EventQueue::class.java)) {
                    try {
                        val store = EventQueue.eventStore
                        synchronized(store) {
                            // The batch lookup is done under the store's lock. A null batch drops
                            // the event silently.
                            val batch: EventBatch? = store.q(pair)
                            batch?.addEvent(event)
                        }
                        // Flush at once past the threshold, otherwise schedule a delayed flush
                        if (SdkState.flushBehavior() != 2 && EventQueue.eventStore.p() > 100) {
                            EventQueue.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush =
                                EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(EventQueue::class.java, e)
                    }
                }
            }
            16 -> {
                val pair = b_2 as TokenAppPair
                val batch = c as EventBatch
                if (!FensaTix.isCrashing(EventQueue::class.java)) {
                    try {
                        // Case 16 writes the batch for the pair to storage. Any throwable goes to
                        // FensaTix instead of escaping.
                        EventStorage.persist(pair, batch)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(EventQueue::class.java, e)
                    }
                }
            }
            17 -> {
                // Records which SDK kits are present and logs when the set changes
                val context = b_2 as Context
                val logger = c as EventLogger
                val bundle = Bundle()
                // classNames and keys are parallel arrays of eleven entries, and index i in one
                // matches index i in the other.
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                // Each class found sets bit i for its index. For example, only entries 0 and 1
                // present give binary 11, which is 3.
                var bitmask = 0
                for (index in 0 until 11) {
                    val className = classNames[index]
                    val key = keys[index]
                    try {
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // kit not present
                    }
                }
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event is logged only when the set of kits differs from the stored mask,
                // which defaults to 0. A run where no kit is found therefore logs nothing.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.logSdkEvent(bundle, "fb_sdk_initialize")
                }
            }
            18 -> {
                val view = b_2 as View
                val tracker = c as InputTracker
                // Case 18 tracks the view only when it is an EditText. Other views are ignored.
                if (!FensaTix.isCrashing(InputTracker::class.java)) {
                    try {
                        if (view is EditText) {
                            tracker.track(view)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(InputTracker::class.java, e)
                    }
                }
            }
            19 -> {
                // Re-queues processed events for retry, giving up after five attempts
                val processedEvents = c as List<Any?>
                // Case 19 handles the outcome for eventId, with the events already processed
                // passed in c.
                val eventId = b_2 as Int?
                if (!ProcessedEventStore.ignoredIds.contains(eventId)) {
                    if (ProcessedEventStore.retryIds.contains(eventId)) {
                        // retryCount is shared static state. Starting from 0, five calls re-add
                        // the events and raise it to 5, and the next call clears the pending list
                        // and resets the count.
                        if (ProcessedEventStore.retryCount >= 5) {
                            ProcessedEventStore.pendingEvents().clear()
                            ProcessedEventStore.retryCount = 0
                        } else {
                            // Inserting at index 0 puts the retried events ahead of those already
                            // pending.
                            ProcessedEventStore.pendingEvents().addAll(0, processedEvents)
                            ProcessedEventStore.retryCount++
                        }
                    }
                }
            }
            20 -> {
                val eventName = b_2 as String
                val parameters = c as Bundle
                if (!FensaTix.isCrashing(EventSender::class.java)) {
                    try {
                        val context = SdkContext.applicationContext()
                        // Case 20 builds a fresh EventLogger with the application context on every
                        // call and logs the named event with its parameters.
                        EventLogger(context, null).logEvent(parameters, eventName)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(EventSender::class.java, e)
                    }
                }
            }
            21 -> {
                val scheduler = b_2 as IndexingScheduler
                val indexingTask = c as IndexingTask
                if (!FensaTix.isCrashing(IndexingScheduler::class.java)) {
                    try {
                        try {
                            // Cancels any previous timer and clears lastTreeHash, so the first
                            // tree after rescheduling is sent even if it has not changed.
                            scheduler.timer?.cancel()
                            scheduler.lastTreeHash = null
                            val timer = Timer()
                            // Runs indexingTask at once and then every 1000 ms. Timer throws
                            // IllegalStateException for a task that was already scheduled, and the
                            // inner catch logs it.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            // The new timer is stored only after scheduling succeeds.
                            scheduler.timer = timer
                        } catch (e: Exception) {
                            // Scheduling errors are only logged here; other throwables reach
                            // FensaTix.
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(IndexingScheduler::class.java, e)
                    }
                }
            }
            22 -> {
                // Sends the view tree only when its hash differs from the last one sent
                val tree = b_2 as String
                val scheduler = c as IndexingScheduler
                if (!FensaTix.isCrashing(IndexingScheduler::class.java)) {
                    try {
                        // Case 22 hashes the UTF-8 bytes of the serialized tree with MD5.
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        val hash = DialogUriFactory.hash("MD5", bytes)
                        val accessToken = com.bumptech.glide.c_2.i()
                        // A null hash still sends the tree. Only a hash equal to the last recorded
                        // one skips the send.
                        if (hash == null || hash != scheduler.lastTreeHash) {
                            // The request carries the tree, the access token and the application
                            // id, and the hash is passed along with it.
                            scheduler.sendTree(IndexRequests.create(tree, accessToken, SdkContext.applicationId()), hash)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(IndexingScheduler::class.java, e)
                    }
                }
            }
            // Case 23 hands the view state and the sparse array to the static f_2.l.
            23 -> com.bumptech.glide.f_2.l(b_2 as ViewState, c as LongSparseArray<*>)
            else -> {
                // Reached for any a outside 0..23, including negative values.
                val uri = c as Uri
                // The activity is held only weakly. It reads as null once it has been collected,
                // and that case is logged and skipped.
                val activity = (b_2 as WeakReference<*>).get() as RichMediaWebActivity?
                if (activity == null) {
                    Logger2.warn("RichMediaWebActivity", "Cannot play sound: activity was destroyed")
                } else {
                    try {
                        val ringtone = RingtoneManager.getRingtone(activity, uri)
                        // getRingtone returns null when the uri cannot be resolved, and that case
                        // is only logged.
                        if (ringtone == null) {
                            Logger2.warn("RichMediaWebActivity", "Cannot play sound: ringtone is null for uri: $uri")
                        } else {
                            // The ringtone is wrapped in a TaggedRunnable with tag 15 and posted
                            // to the main thread rather than handled here.
                            MainThread.post(TaggedRunnable(ringtone, 15))
                        }
                    } catch (e: Exception) {
                        // Exceptions from the lookup are logged with the uri and not rethrown.
                        Logger2.error("RichMediaWebActivity", "Failed to get ringtone: $uri", e)
                    }
                }
            }
        }
    }
}
