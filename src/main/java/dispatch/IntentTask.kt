package dispatch

import android.content.Intent
import app.runner.DispatchTask

/**
 * A notification intent opened without a group's link entries (kind 0: the group id was not found,
 * kind 1: the lookup failed): the intent is recorded as the runner's link task does with no
 * entries, then [runnable] runs.
 */
class IntentTask(@JvmField val kind: Int, @JvmField val intent: Intent, @JvmField val runnable: Runnable) : Runnable {
    override fun run() {
        DispatchTask(emptyList<Any?>(), intent, runnable, 13).run()
    }
}
