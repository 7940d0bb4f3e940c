/*
 * Runs one of seven jobs, chosen by mode, and each job reads payload, callback and intArg as
 * different types. Mode 0 notifies layout-task listeners. Mode 1 looks up a notification group and
 * posts an intent task to the main thread. Mode 2 focuses a TV list item, mode 3 saves a consent
 * choice and sends events, modes 4 and 5 deliver results to an ActivityResultRegistry, and any
 * other mode forwards a value to a ResultSink. The constructors differ only in argument order, so
 * callers must match the order to the mode they pass.
 */
package app.util

import androidx.activity.result.ActivityResultCallback
import android.content.Intent
import android.content.IntentSender
import app.inapp.ConsentLog
import androidx.activity.result.ActivityResultRegistry
import app.runner.DispatchTask
import app.scroll.ResultRelay
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvParentContainerFragment
import androidx.activity.result.contract.ActivityResultContract
import events.ConsentLogEvent
import delivery.ResultSink
import dispatch.IntentTask
import failures.LookupException
import logging.Logger2
import org.json.JSONObject
import push.tasks.TaskExecutor
import storage.Databases
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The fields are fixed at construction and the casts happen only in run(), so a payload or
 * callback of the wrong type for its mode throws ClassCastException only when the task runs.
 */
class TaskRunnable private constructor(
    val mode: Int,
    val intArg: Int,
    val payload: Any?,
    val callback: Any?,
) : Runnable {

    /**
     * The only constructor that fixes the mode, always 1, with arguments typed for that branch.
     */
    constructor(intArg: Int, payload: Intent?, callback: Runnable) : this(
        1,
        intArg,
        payload,
        callback,
    )

    /**
     * Both secondary forms set the same four fields as the primary constructor and differ only in
     * where callback and intArg sit.
     */
    constructor(payload: Any?, intArg: Int, callback: Any?, mode: Int) : this(mode, intArg, payload, callback)

    constructor(payload: Any?, callback: Any?, intArg: Int, mode: Int) : this(mode, intArg, payload, callback)

    override fun run() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val tasks = payload as CopyOnWriteArraySet<LayoutTask>
                @Suppress("UNCHECKED_CAST")
                val handler = callback as ResponseHandler
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners that add or
                // remove tasks during this loop do not disturb it.
                for (task in tasks) {
                    if (task.released) continue
                    // An intArg of -1 adds no flag, but the task is still marked pending and its
                    // listener is still invoked.
                    if (intArg != -1) task.flags.add(intArg)
                    task.pendingEvent = true
                    handler.invoke(task.listener)
                }
            }
            1 -> {
                val intent = payload as Intent
                @Suppress("UNCHECKED_CAST")
                val runnable = callback as Runnable
                var groupId: String? = null
                try {
                    try {
                        // A LookupException leaves groupId null so the fallback branch runs; any
                        // other failure reaches the outer catch.
                        groupId = Databases.instance.findGroupId(intArg)
                    } catch (e: LookupException) {
                        // ignored
                    }
                    if (groupId == null) {
                        Logger2.warn("NotificationIntentHelper", "Group ID not found for summary notification: $intArg")
                        // IntentTask with 0 is the missing-group path and with 1 the error path;
                        // both pass the same intent and runnable to the main thread.
                        TaskExecutor.runOnMainThread(IntentTask(0, intent, runnable))
                    } else {
                        val event = ConsentLog.entriesFor(groupId)
                        Logger2.debug(groupId)
                        TaskExecutor.runOnMainThread(DispatchTask(event, intent, runnable, 13))
                    }
                } catch (e: Throwable) {
                    Logger2.error(e)
                    TaskExecutor.runOnMainThread(IntentTask(1, intent, runnable))
                }
            }
            2 -> {
                val adapter = payload as com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvItemAdapter
                adapter.preferenceCenterFragment.focusItem(intArg, callback as JSONObject)
            }
            3 -> {
                val fragment = payload as TvParentContainerFragment
                val consentChoice = callback as String
                OTLogger.b(4, "OneTrust", "Saving Consent on BG thread")
                // The !! throws before anything is saved if sdk is unset.
                fragment.sdk!!.saveConsent(consentChoice)
                fragment.fragmentActivity!!
                // The event carries intArg and 1 and goes out only after saveConsent returns.
                ConsentHelper().sendEvent(ConsentLogEvent(intArg, 1), fragment.eventHelper)
                fragment.sendUiEvent(consentChoice)
            }
            4 -> {
                // The result value must be Serializable, or the cast throws before anything is
                // dispatched.
                val result = (callback as ActivityResultContract.SynchronousResult<*>).value as Serializable
                val launcher = payload as ActivityResultRegistry
                // intArg is the request code here. A code with no key drops the result. Without a
                // registered callback the result is kept until one is registered; a second delivery
                // for the same key is ignored (the registry's own bookkeeping, private to it).
                launcher.dispatchResult(intArg, result)
            }
            5 -> {
                val exception = callback as IntentSender.SendIntentException
                val launcher = payload as ActivityResultRegistry
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is Activity.RESULT_CANCELED, and the exception travels in the
                // intent under the intent-sender contract's extra key so the caller's contract can
                // read it.
                launcher.dispatchResult(intArg, 0, intent)
            }
            else -> {
                // The relay's target must be a ResultSink, and intArg and the Serializable
                // callback are passed to deliver unchanged.
                val adapter = (payload as ResultRelay).target as ResultSink
                adapter.deliver(intArg, callback as Serializable)
            }
        }
    }
}
