/*
 * Registered app-wide, so these callbacks hear every activity, yet they track only the instance
 * passed in.
 */
package compat

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the activity being recreated: when it is destroyed before it was started again, its
 * pending stop is queued ([RecreateHelper.queueOnStop]) on its next pause.
 */
class LifecycleCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
    /**
     * Set from outside; it must be the recreated activity's mToken for queueOnStop to act, and it
     * is cleared once a stop is queued.
     */
    @JvmField
    var currentlyRecreatingToken: Any? = null
    private var activity: Activity? = activity
    /**
     * Captured at construction, so the check still works after [activity] is cleared on
     * destruction.
     */
    private val recreatingHashCode: Int = activity.hashCode()
    private var started = false
    private var destroyed = false
    private var stopQueued = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        // Any paused activity reaches here; queueOnStop rejects one whose hash code or token
        // differs, and stopQueued limits this to one queued stop.
        if (destroyed && !stopQueued && !started &&
            RecreateHelper.queueOnStop(currentlyRecreatingToken, recreatingHashCode, activity)
        ) {
            stopQueued = true
            currentlyRecreatingToken = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }
}
