package app.browser

import android.app.Application
import compat.LifecycleCallbacks

/**
 * The main-thread steps around an activity relaunch: kind 7 hands the recreating token ([second])
 * to the callbacks ([first]); kind 8 unregisters the callbacks ([second]) from the application
 * ([first]).
 */
class HandlerTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean
) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (first as LifecycleCallbacks).currentlyRecreatingToken = second
            else -> (first as Application).unregisterActivityLifecycleCallbacks(second as LifecycleCallbacks)
        }
    }
}
