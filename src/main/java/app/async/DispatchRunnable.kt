/*
 * Runs one of many small jobs picked by an integer code, so that many different callbacks can
 * share one Runnable class. A caller builds it with a code, a target object and an argument; when
 * run() is called, the branch for that code casts both objects to the types it expects and calls
 * into them. The jobs cover resuming a coroutine, push tag, email and status requests, WorkManager
 * cancellation, analytics and messaging calls, in-app navigation and small UI updates. Any code
 * without its own branch falls to the last one.
 */
package app.async

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import android.app.ProgressDialog
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import ui.consent.ConsentUtils
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import callbacks.ResultCallback
import remoteconfig.RemoteConfigCompleteListener
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.ralsalix.android.AsyncEventsQueue
import com.ralsalix.android.DataManagerProvider
import com.ralsalix.android.requests.event.EventRequestProperties
import com.google.android.gms.tasks.TaskCompletionSource
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.SectionPagerFragment
import com.renvevik.objects.Popup
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import kotlin.jvm.functions.Function0
import com.lansano.otpublishers.headless.cmp.globaloptout.OTCMPDSARWorker
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDialog
import com.pushwoosh.firebase.internal.registrar.FcmRegistrar
import java.util.function.Consumer
import core.AppCodeChangedEvent
import core.DatabaseQueries
import core.EventBus
import counters.PendingCounter
import emailcallbacks.EmailCallback
import errors.RequestError
import eventhandling.EventHandler
import events.FailureEvent
import executor.RequestExecutor
import executor.RequestExecutors
import holders.WrapperHolder
import json.JsonUtils
import listeners.StateListener
import logging.PushLogger
import navigation.NavigationState
import navigation.NavigationLookup
import org.json.JSONObject
import pairs.PairHandler
import pairs.ValuePair
import payloads.EventPayload
import prefs.PushPreferences
import prefs.PushState
import com.google.android.datatransport.Priority
import push.PushController
import pushevents.ErrorEvent
import pushevents.SuccessEvent
import pushrequests.EmailRequest
import pushrequests.StatusRequest
import queue.DelayedQueue
import registry.ActivityRegistry
import androidx.work.WorkManager
import requestcallbacks.EmailRequestCallback
import requestqueue.QueueHolder
import responses.ResponseHandler
import results.ResultListener
import runnables.QueueRunnable
import signals.CompletionSignal
import strings.StringBuilderUtils
import subscribers.SubscriberCallback
import subscriptions.CompletionSubscriber
import app.billing.wrapper.TaggedWrapper
import tagrequest.TagsRequest
import tags.TagsBundle
import text.TextReceiver
import textevents.TextEvent
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import upload.PriorityUploader
import app.utils.Utils
import java.util.ArrayList
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

/**
 * A [Runnable] that runs one of several small tasks, chosen by [kind],
 * on the [target] and [argument] it was created with.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
)  : Runnable {

    /**
     * The three constructor values are read once and kind picks the branch. A target or argument
     * of the wrong type for that code fails with a ClassCastException when run() is called.
     */
    override fun run() {
        val which = kind
        val receiver = target
        val value = argument

        when (which) {
            0 -> {
                // resumeUndispatched is called with the dispatcher as receiver. If that is the
                // continuation's own dispatcher, the coroutine resumes right here on the current
                // thread instead of being dispatched again.
                with(receiver as CancellableContinuation<Unit>) { (value as CoroutineDispatcher).resumeUndispatched(Unit) }
            }

            1 -> {
                ((receiver as WrapperHolder).wrapper as TaggedWrapper).update(value as ActivityRegistry, 3)
            }

            2 -> {
                // The argument carries both values; they are unpacked and passed to the handler as
                // two arguments.
                val pair = value as ValuePair
                (receiver as PairHandler).handle(pair.first, pair.second)
            }

            3 -> {
                val uploader = receiver as PriorityUploader
                // The try covers only the upload request, so an upload that throws still reaches
                // the countDown after it, and a thread waiting on the latch is released either
                // way.
                try {
                    val helper = uploader.consentUiHelper
                    val priority = Priority.HIGHEST
                    val transportContext = (helper.transportContext as TransportContext).withPriority(priority)
                    TransportRuntime.getInstance().uploader.upload(transportContext, 1) {}
                } catch (exception: Exception) {
                }
                (value as CountDownLatch).countDown()
            }

            4 -> {
                // Every listener gets the same navigation value, in list order; an empty list does
                // nothing.
                for (listener in receiver as List<StateListener>) {
                    listener.onStateChanged((value as NavigationState).value)
                }
            }

            5 -> {
                val callback = receiver as ResultCallback
                val result = value as TaggedWrapper
                // A cancelled callback gets nothing, not even the failure event. For a live one, a
                // failed result is first posted on the event bus with the callback's tag, and then
                // the result, failed or not, goes to the listener.
                if (!callback.cancelled) {
                    if (!result.isSuccess()) {
                        EventBus.post(FailureEvent(callback.tag, result.failure as RequestError))
                    }
                    callback.listener.onResult(result)
                }
            }

            6 -> (receiver as Consumer<Any?>).accept(value)
            7 -> (receiver as EventHandler).handle(value as EventPayload)
            8 -> {
                val controller = receiver as PushController
                val bundle = value as TagsBundle
                val helper = controller.pushwooshHelper
                PushLogger.debug("PushwooshRepository", "sendTags()")
                // The tags are converted to JSON once, and the same object is used both for the
                // cache merge and for the request below.
                val tagsJson = JsonUtils.toJson(bundle.tags)
                try {
                    // Merge the new tags into the locally cached ones
                    val tagsCache = helper.preferences.tagsCache
                    var cachedTags = tagsCache.value
                    if (cachedTags == null) {
                        cachedTags = JSONObject()
                    }
                    JsonUtils.merge(tagsJson, cachedTags)
                    tagsCache.store(cachedTags)
                } catch (exception: Exception) {
                    // A caching failure is only logged; the request is still queued below.
                    PushLogger.error("PushwooshRepository", "Failed to cache tags", exception)
                }
                val delayedQueue = helper.queueHolder.queue
                val tagsRequest = TagsRequest(tagsJson)
                // The emptiness check and the add happen under one lock on the pending list, so
                // when requests arrive together only the first posts the flush. For example, three
                // quick calls post one QueueRunnable, delayMs after the first call.
                synchronized(delayedQueue.pending) {
                    // The first queued request schedules the delayed flush
                    if (delayedQueue.pending.isEmpty()) {
                        delayedQueue.handler.postDelayed(
                            QueueRunnable(delayedQueue, 2),
                            delayedQueue.delayMs
                        )
                    }
                    delayedQueue.pending.add(tagsRequest)
                }
            }

            9 -> {
                val controller = receiver as PushController
                val emails = value as ArrayList<String>
                val emailRegistration = controller.emailRegistration
                // An empty list only logs a warning and sends nothing.
                if (emails.isEmpty()) {
                    PushLogger.warn(null, "emails array list is empty or null")
                } else {
                    // One counter, sized to the number of addresses, is shared by every
                    // per-address callback. For three addresses it starts at 3, and three
                    // EmailRequests go through the shared executor.
                    val counter = PendingCounter(emails.size)
                    for (email in emails) {
                        val emailCallback = EmailCallback(emailRegistration, counter, email)
                        val requestCallback = EmailRequestCallback(emailRegistration, email, emailCallback, 3)
                        val request = EmailRequest(email, 0)
                        RequestExecutors.shared.send(request, EmailCallback(requestCallback, 12))
                    }
                }
            }

            10 -> {
                val groupColors = (receiver as PushController).groupColors
                val listener = value as RemoteConfigCompleteListener?
                if (listener != null && CompletionSubscriber.instance == null) {
                    val subscriber = CompletionSubscriber(listener)
                    CompletionSubscriber.instance = subscriber
                    // Both the success and the error event are subscribed, each through its own
                    // SubscriberCallback code. This happens before unregisterPW is called, so both
                    // subscriptions are already in place when it starts.
                    subscriber.firstSubscription =
                        EventBus.subscribe(SuccessEvent::class.java, SubscriberCallback(subscriber, 0))
                    subscriber.secondSubscription =
                        EventBus.subscribe(ErrorEvent::class.java, SubscriberCallback(subscriber, 1))
                }
                groupColors.pushState.registrationFlag.set(false)
                groupColors.fcmRegistrar.unregisterPW()
            }

            11 -> {
                val helper = (receiver as PushController).pushwooshHelper
                val request = StatusRequest(2)
                // The status request goes out on the helper's own executor, and its response
                // reaches the given listener through a ResponseHandler.
                val handler = ResponseHandler(2, helper, value as ResultListener)
                helper.requestExecutor.send(request, handler)
            }

            12 -> {
                val notice = value as AppCodeChangedEvent
                PushLogger.info(
                    "PushwooshStartWorker",
                    "AppCode was changed from " + notice.oldAppCode + " to " + notice.newAppCode + ". Updating registration."
                )
                Utils.reregister()
            }

            13 -> {
                (receiver as WorkManager).cancelWorkById(value as UUID)
            }

            14 -> {
                // Cancel every unfinished offline ping work
                val workSpecQueries = (receiver as WorkDatabase).workSpecDao()
                // The query takes one bound argument, the tag. The subquery keeps only work
                // carrying that tag, and the state filter drops work in the listed states.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)",
                    1
                )
                query.bindString(1, "offline_ping_sender_work")
                val database: RoomDatabase = receiver
                // Room rejects this blocking read inside a suspending transaction, so the check
                // runs before the query.
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = DatabaseQueries.query(database, query, false)
                val list: ArrayList<String> = try {
                    val ids = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0))
                    }
                    ids
                } finally {
                    cursor.close()
                    query.release()
                }
                // Ids come back as strings and are parsed into UUIDs; the argument must be a
                // WorkManager. When nothing matches, the list is empty and nothing is cancelled.
                for (id in list) {
                    (value as WorkManager).cancelWorkById(UUID.fromString(id))
                }
            }

            15 -> {
                (receiver as TextReceiver).receive((value as TextEvent).text)
            }

            16 -> {
                val task = receiver as Runnable
                val signal = value as CompletionSignal
                // finally completes the signal even if the task throws, so a waiter is not left
                // blocked; the exception still propagates out of run().
                try {
                    task.run()
                } finally {
                    signal.complete()
                }
            }

            17 -> (receiver as ActivityHandler).trackThirdPartySharing(value as AdjustThirdPartySharing)
            18 -> (receiver as ActivityHandler).init(value as AdjustConfig)
            19 -> (receiver as AsyncEventsQueue).addMultipleTask(*(value as Array<Runnable>))
            20 -> (receiver as DataManagerProvider).sendEventRequest(value as EventRequestProperties)
            21 -> (receiver as com.google.firebase.messaging.j_2).a(value as Intent)
            22 -> {
                val taskCompletionSource = value as TaskCompletionSource<Any?>
                val service: com.google.firebase.messaging.n = receiver as com.google.firebase.messaging.n
                try {
                    // The value returned becomes the task's result, while an Exception thrown by
                    // the call fails the task instead, so whoever holds the task sees either
                    // outcome.
                    taskCompletionSource.setResult(service.a())
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }

            23 -> (receiver as LoginActivity).screenName.value = value as String
            24 -> {
                // Navigate to the screen named by the intent extra, if it exists
                val activity = receiver as NewMainActivity
                // If no navigation controller can be found, the error is logged and run() returns
                // without navigating; a null extra also returns early.
                val navController = try {
                    NavigationLookup.findNavController(activity)
                } catch (e: Exception) {
                    Log.e("NewMainActivity", "Failed to navigate from intent extra", e)
                    return
                }
                val intentExtraMessage = value as String? ?: return
                try {
                    // Three keys open the web view screen with a url and a title from string
                    // resources, and the key "default" goes to the main graph. Any other string
                    // does nothing, and navigation errors are logged rather than thrown.
                    when (intentExtraMessage) {
                        "terms_and_conditions" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                activity.getString(R.string.tertu_prod)
                            )
                            bundle.putString(
                                "title",
                                activity.getString(R.string.tertms_and_cond)
                            )
                            navController.navigate(R.id.action_global_to_webView, bundle, null)
                        }

                        "contact_us" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                activity.getString(R.string.conusu_url)
                            )
                            bundle.putString(
                                "title",
                                activity.getString(R.string.contact_us)
                            )
                            navController.navigate(R.id.action_global_to_webView, bundle, null)
                        }

                        "privacy_policy" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                activity.getString(R.string.privacy_policy_url)
                            )
                            bundle.putString(
                                "title",
                                activity.getString(R.string.privacy_policy)
                            )
                            navController.navigate(R.id.action_global_to_webView, bundle, null)
                        }

                        "default" -> {
                            navController.navigate(R.id.action_global_to_nav_graph, null, null)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("NewMainActivity", "Failed to navigate from intent extra", e)
                }
            }

            25 -> {
                val fragment = receiver as SectionPagerFragment
                // The popup may be null and is set as it is. An exception from the activity cast
                // or from setValue is dropped.
                val popup = value as Popup?
                try {
                    (fragment.activity as NewMainActivity).associatedMisc.setValue(popup)
                } catch (exception: Exception) {
                }
            }

            26 -> {
                val activity = receiver as FragmentActivity
                // The dialog is dismissed only while the activity is not finishing and the dialog
                // is showing; otherwise nothing happens.
                if (!activity.isFinishing) {
                    val progressDialog = value as ProgressDialog
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }
            }

            27 -> {
                val executingRetryTasks = com.lansano.otpublishers.headless.cmp.api.BackgroundDataRetries.c
                val block = receiver as Function0<*>
                // The first slot of holder may contain a Future, which the finally removes from
                // the collection once the block ends; a null slot leaves the collection untouched.
                val holder = value as Array<Future<*>?>
                try {
                    // Any Throwable from the block is logged with its message and not rethrown,
                    // and the finally runs after either outcome.
                    block.invoke()
                } catch (exception: Throwable) {
                    OTLogger.g(
                        "OTCMPDataRetry",
                        "Background data retry crashed: " + exception.message
                    )
                } finally {
                    val future: Future<*>? = holder[0]
                    if (future != null) {
                        executingRetryTasks.remove(future)
                    }
                }
            }

            28 -> {
                val worker = receiver as OTCMPDSARWorker
                val message = value as String
                // The toast uses the worker's application context. If showing it throws, the
                // message is passed to ConsentUtils.z along with the worker's tag.
                try {
                    Toast.makeText(
                        worker.applicationContext,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    ConsentUtils.z("Failed to show toast: ", e.message, "OTCMPDSARWorker")
                }
            }

            else -> {
                // Every kind above 28 or below 0 lands here. The edit text gets focus first. Then,
                // only when a network is available, it shows a message joining the title, ". " and
                // the description; for example, title "A" and description "B" give "A. B".
                val dialog = value as GlobalOptOutDialog
                val dialogEditText = receiver as EditText
                dialogEditText.requestFocus()
                val context = dialogEditText.context
                if (Utils.isNetworkAvailable(context)) {
                    val config = dialog.config
                    val dsarInfo: String =
                        StringBuilderUtils.builderOf(config.titleText, ". ").append(config.descriptionText).toString()
                    Utils.showMessage(dialogEditText.context, dsarInfo)
                }
            }
        }
    }
}
