/*
 * Implements SchedulerDriver by broadcasting requests to the Google Play services package;
 * schedule and cancel send the same intent, differing only in the scheduler_action extra.
 */
package common

import android.content.Context
import android.content.Intent
import app.dispatch2.SchedulerDriver

/** Schedules tasks by asking Google Play services' scheduler through broadcasts from [context]. */
class ContextDriver(@JvmField val context: Context, @JvmField val kind: Int) : SchedulerDriver {
    override fun isAvailable(): Boolean = true

    override fun schedule(tag: String, serviceName: String): Boolean {
        // Returns true once the broadcast is sent; nothing here waits for the scheduler's reply.
        context.sendBroadcast(request("SCHEDULE_TASK", tag, serviceName))
        return true
    }

    override fun cancel(tag: String, serviceName: String): Boolean {
        context.sendBroadcast(request("CANCEL_TASK", tag, serviceName))
        return true
    }

    /**
     * ComponentName takes its package from [context].
     */
    private fun request(type: String, tag: String, serviceName: String): Intent =
        Intent("com.google.android.gms.gcm.ACTION_SCHEDULE")
            .setPackage("com.google.android.gms")
            .putExtra("scheduler_action", type)
            .putExtra("tag", tag)
            .putExtra("component", android.content.ComponentName(context, serviceName))
}
